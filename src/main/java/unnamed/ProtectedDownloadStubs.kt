package unnamed

/** The stub with [callback] in front of its channel. */
fun StubBase.withInterceptor(callback: ChannelCallback): StubBase =
  ProtectedDownloadGrpc.Stub(callback.intercept(channel), callOptions)
