package unnamed;

public final class FederatedTaskProto extends Message2 implements MessageLite {
	// Field names are matched by name from the message info string below.
	public int presenceBits;
	public int count;
	private static volatile ProtoParser parser;
	public static final FederatedTaskProto DEFAULT_INSTANCE;

	private FederatedTaskProto() {
	}

	@Override
	protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
		switch (methodToInvoke.ordinal()) {
			case 6: {
				ProtoParser parser;
				if ((parser = FederatedTaskProto.parser) == null) {
					synchronized (FederatedTaskProto.class) {
						parser = FederatedTaskProto.parser;
						if (parser == null) {
							parser = new DefaultInstanceParser(FederatedTaskProto.DEFAULT_INSTANCE);
							FederatedTaskProto.parser = parser;
						}
					}
				}
				return parser;
			}
			case 5: {
				return FederatedTaskProto.DEFAULT_INSTANCE;
			}
			case 4: {
				return new ProtoBuilder(FederatedTaskProto.DEFAULT_INSTANCE);
			}
			case 3: {
				return new FederatedTaskProto();
			}
			case 2: {
				return newMessageInfo((MessageLite) FederatedTaskProto.DEFAULT_INSTANCE,
						"\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000",
						new Object[] { "presenceBits", "count" });
			}
			case 0: {
				return (byte) 1;
			}
			default: {
				throw null;
			}
		}
	}

	static {
		Message2.registerDefaultInstance(FederatedTaskProto.class,
				(Message2) (DEFAULT_INSTANCE = new FederatedTaskProto()));
	}
}
