/*
 * Builds a protection download request from a request key and string extras, sends it as a unary
 * RPC on the configured channel, and turns the reply into a Report bundled with separately
 * downloaded key bytes. fetch resolves a key through keyProvider and delayer and derives a
 * protection level. It then nests device tier, platform, client group and a meta record into a
 * composite body, and wraps that with the blob id and a mode. Every field of the response's
 * content, summary, status and entries is copied into a Report, and fetchBytes then runs a
 * KeyDownloadTask on the executor. The Download method descriptor lives in a static field shared
 * by all instances and is built lazily under a lock on CollectionUtils.
 */
package unnamed

import android.util.Base64

import java.util.Collections
import java.util.Optional

/**
 * Both fetch and fetchBytes cast channelProvider to BinaryTransparencyConfig, so a null or
 * differently typed value makes either call throw before any network work.
 */
class BlobDownloadStrategy(
  private val keyProvider: AppOpHistoryConverter,
  private val delayer: Delayer,
  private val blobId: String?,
  private val channelProvider: ModelSpec?,
  private val deviceConfig: ConfigValue,
  private val executor: ListenableExecutor,
  private val fallbackEnabled: Boolean,
) : ProtectionsFetcher {
  /**
   * Builds and sends one request and maps the reply into a ProtectionsRequest. Lookup failures for
   * tier or platform throw before the RPC. RPC status failures become ProtectionException, and
   * fetchBytes errors propagate unwrapped.
   */
  override suspend fun fetch(
    key: RequestKey,
    eventFilter: EventFilter,
    extras: Map<String, String>,
    flag: Boolean,
    isRetry: Boolean,
    forceRefresh: Boolean,
  ): ProtectionsRequest {
    val hasName = key.name != ""
    val appOpHistory = keyProvider.convert(key)
    val appOpFlag = AppOpHistory.awaitFlag(appOpHistory)
    // The fallback path is asked for only when the key has a name, fallback is enabled and the
    // app-op flag came back false; any one of these failing disables it.
    val useFallback = hasName && fallbackEnabled && !appOpFlag
    val result = delayer.resolve(useFallback)
    // Worked cases: pkvmData present gives 5 whatever the name; no pkvmData and a named key gives
    // 4; no pkvmData and an empty name gives 3.
    val protectionLevel = if (result.pkvmData != null) 5 else if (hasName) 4 else 3
    LOGGER.entry().atSite(182).log("Using %s protections", if (result.pkvmData != null) "PKVM" else "non-PKVM")
    val blobKey = result.key
    // A missing client_group extra, or one the lookup maps to an empty Optional, becomes
    // ClientGroup.ALL.
    val clientGroup = Optional.ofNullable(extras["client_group"]).flatMap(FunctionAdapter(ClientGroupLookup)).orElse(ClientGroup.ALL)
    val requestBuilder = CompositeMessage.DEFAULT_INSTANCE.createBuilder()
    val deviceBuilder = NestedRecordMessage.DEFAULT_INSTANCE.createBuilder()

    // A missing tier falls back to ULTRA; an unknown tier fails.
    val tierName = extras.get("device_tier")
    val deviceTier: DeviceTier = if (tierName == null) {
      DeviceTier.ULTRA
    } else {
      Optional.ofNullable(ConfigValue.deviceTiers[tierName]).orElseThrow(InvalidInputSupplier(tierName, 1)) ?: DeviceTier.ULTRA
    }
    // Each write is preceded by this check because a builder's instance may be shared with a built
    // message; copyOnWrite gives the builder its own copy before it is mutated.
    if (!deviceBuilder.instance.isMutable) {
      deviceBuilder.copyOnWrite()
    }
    (deviceBuilder.instance as NestedRecordMessage).deviceTier = deviceTier.number

    // The platform comes from key.id(); an id absent from deviceConfig.platforms throws, so no
    // request is sent.
    val platform: ClientPlatform = Optional.ofNullable(deviceConfig.platforms.get(key.id())).orElseThrow(InvalidInputSupplier(key, 0))
    if (!deviceBuilder.instance.isMutable) {
      deviceBuilder.copyOnWrite()
    }
    (deviceBuilder.instance as NestedRecordMessage).platform = platform.number

    if (!deviceBuilder.instance.isMutable) {
      deviceBuilder.copyOnWrite()
    }
    (deviceBuilder.instance as NestedRecordMessage).clientGroup = clientGroup.number


    val metaBuilder = ProtectionMeta.DEFAULT_INSTANCE.createBuilder()
    if (!metaBuilder.instance.isMutable) {
      metaBuilder.copyOnWrite()
    }
    (metaBuilder.instance as ProtectionMeta).level = HashCodes.toNumber(protectionLevel)

    if (!metaBuilder.instance.isMutable) {
      metaBuilder.copyOnWrite()
    }
    (metaBuilder.instance as ProtectionMeta).versionCode = 766194430L

    val meta = metaBuilder.build() as ProtectionMeta
    if (!deviceBuilder.instance.isMutable) {
      deviceBuilder.copyOnWrite()
    }
    val deviceNested = deviceBuilder.instance as NestedRecordMessage
    deviceNested.protectionMeta = meta
    // Setting bit 1 records that protectionMeta is present; the later ORs mark deviceInfo (bit 1)
    // and keyInfo (bit 2) the same way on the composite body.
    deviceNested.bitField0 = deviceNested.bitField0 or 1
    val device = deviceBuilder.build() as NestedRecordMessage
    if (!requestBuilder.instance.isMutable) {
      requestBuilder.copyOnWrite()
    }
    val requestBody = requestBuilder.instance as CompositeMessage
    requestBody.deviceInfo = device
    requestBody.bitField0 = requestBody.bitField0 or 1
    val keyBuilder = BytesMessage.DEFAULT_INSTANCE.createBuilder()
    // The key resolved by delayer is what travels in the request, encoded through KeyEncoder.
    val encodedKey = KeyEncoder.encode(blobKey)
    if (!keyBuilder.instance.isMutable) {
      keyBuilder.copyOnWrite()
    }
    (keyBuilder.instance as BytesMessage).encodedKey = encodedKey
    val keyMsg = keyBuilder.build() as BytesMessage
    if (!requestBuilder.instance.isMutable) {
      requestBuilder.copyOnWrite()
    }
    val bodyWithKey = requestBuilder.instance as CompositeMessage
    bodyWithKey.keyInfo = keyMsg
    bodyWithKey.bitField0 = bodyWithKey.bitField0 or 2
    val protectedRequest = requestBuilder.build() as CompositeMessage
    val requestDefault: Message2 = StringIntMessage.DEFAULT_INSTANCE
    val requestMsgBuilder = requestDefault.createBuilder()
    if (!requestMsgBuilder.instance.isMutable) {
      requestMsgBuilder.copyOnWrite()
    }
    val requestMsg = requestMsgBuilder.instance as StringIntMessage
    requestMsg.body = protectedRequest
    requestMsg.bitField0 = requestMsg.bitField0 or 1
    if (!requestMsgBuilder.instance.isMutable) {
      requestMsgBuilder.copyOnWrite()
    }
    (requestMsgBuilder.instance as StringIntMessage).blobId = blobId
    // Mode 3 is chosen only when the call is both a retry and a forced refresh; every other
    // combination sends 4.
    val levelCode = if (isRetry && forceRefresh) 3 else 4
    if (!requestMsgBuilder.instance.isMutable) {
      requestMsgBuilder.copyOnWrite()
    }
    (requestMsgBuilder.instance as StringIntMessage).mode = HashCodes.toModeNumber(levelCode)
    val request = requestMsgBuilder.build() as StringIntMessage
    LOGGER.entry().atSite(183).log("Astrea starts downloading.")


    val downloadResponse: MultiFieldMessage
    try {
      val channel = channelProvider as BinaryTransparencyConfig
      val session = CollectionUtils.newStub(channel.channel).withExecutor(executor) as ChannelFactoryImpl
      val connection = session.channel
      // The Download method descriptor is built once and cached.
      var descriptor = CollectionUtils.downloadMethod
      if (descriptor == null) {
        synchronized(CollectionUtils::class.java) {
          descriptor = CollectionUtils.downloadMethod
          // Re-reading inside the lock means concurrent first callers build at most one
          // descriptor, and every later call skips the lock entirely.
          if (descriptor == null) {
            val builder = MethodDescriptor.newBuilder()
            builder.type = MethodType.UNARY
            builder.fullMethodName = MethodDescriptor.generateFullMethodName("com.google.android.apps.miphone.astrea.pd.api.ProtectedDownloadService", "Download")
            builder.enableLocalTracing()
            val unusedMarshaller = RequestMarshaller.registry
            builder.requestMarshaller = ProtoMarshaller(requestDefault)
            builder.responseMarshaller = ProtoMarshaller(MultiFieldMessage.DEFAULT_INSTANCE)
            descriptor = builder.build()
            CollectionUtils.downloadMethod = descriptor
          }
        }
      }
      // The call uses the stub's call options and executor; awaiting the future suspends until the
      // single response arrives or the call fails.
      val responseFuture = ResponseMapper.unaryCall(connection.newCall(descriptor!!, session.callOptions), request)
      downloadResponse = MapCapacity.await(responseFuture) as MultiFieldMessage
    } catch (e: ServiceUnavailableException) {
      // Only NOT_FOUND marks the failure as retryable; both exception types are handled
      // identically.
      val retryable = e.status.code == ErrorCode.NOT_FOUND
      throw ProtectionException("Failed to Download blob with Astrea fetcher: " + e.message, e, retryable)
    } catch (e: ServiceFailureException) {
      val retryable = e.status.code == ErrorCode.NOT_FOUND
      throw ProtectionException("Failed to Download blob with Astrea fetcher: " + e.message, e, retryable)
    }
    val reportBuilder = Report.DEFAULT_INSTANCE.createBuilder()
    ReportHelper.setContent(downloadResponse.content, reportBuilder)
    ReportHelper.setContentInfo(downloadResponse.contentInfo, reportBuilder)
    ReportHelper.setContentExtra(downloadResponse.contentExtra, reportBuilder)
    // A missing record is replaced by the default instance, so the summary below is built from
    // default time range, byte pair and item values instead of failing on null.
    val recordMsg = downloadResponse.record ?: RecordMessage.DEFAULT_INSTANCE
    val summaryBuilder = Summary.DEFAULT_INSTANCE.createBuilder()
    val rangeBuilder = Range.DEFAULT_INSTANCE.createBuilder()
    val startTime = (recordMsg.timeRange ?: LongPairMessage.DEFAULT_INSTANCE).start
    if (!rangeBuilder.instance.isMutable) {
      rangeBuilder.copyOnWrite()
    }
    (rangeBuilder.instance as Range).start = startTime
    val endTime = (recordMsg.timeRange ?: LongPairMessage.DEFAULT_INSTANCE).end
    if (!rangeBuilder.instance.isMutable) {
      rangeBuilder.copyOnWrite()
    }
    (rangeBuilder.instance as Range).end = endTime
    val range = rangeBuilder.build() as Range
    if (!summaryBuilder.instance.isMutable) {
      summaryBuilder.copyOnWrite()
    }
    (summaryBuilder.instance as Summary).range = range
    (summaryBuilder.instance as Summary).bitField0 = (summaryBuilder.instance as Summary).bitField0 or 1
    val bytePairBuilder = BytePair.DEFAULT_INSTANCE.createBuilder()
    val headBytes = (recordMsg.bytePair ?: BytesPairMessage.DEFAULT_INSTANCE).head
    if (!bytePairBuilder.instance.isMutable) {
      bytePairBuilder.copyOnWrite()
    }
    (bytePairBuilder.instance as BytePair).head = headBytes
    val tailBytes = (recordMsg.bytePair ?: BytesPairMessage.DEFAULT_INSTANCE).tail
    if (!bytePairBuilder.instance.isMutable) {
      bytePairBuilder.copyOnWrite()
    }
    (bytePairBuilder.instance as BytePair).tail = tailBytes
    val bytePair = bytePairBuilder.build() as BytePair
    if (!summaryBuilder.instance.isMutable) {
      summaryBuilder.copyOnWrite()
    }
    (summaryBuilder.instance as Summary).bytePair = bytePair
    (summaryBuilder.instance as Summary).bitField0 = (summaryBuilder.instance as Summary).bitField0 or 2
    val itemListBuilder = ItemList.DEFAULT_INSTANCE.createBuilder()
    Collections.unmodifiableList((itemListBuilder.instance as ItemList).items)
    val listMsg = (recordMsg.itemList ?: ListMessage.DEFAULT_INSTANCE).items
    if (!itemListBuilder.instance.isMutable) {
      itemListBuilder.copyOnWrite()
    }
    val itemList = itemListBuilder.instance as ItemList
    val itemsList = itemList.items
    // The builder's list may be an unmodifiable view, so it is swapped for a mutable copy before
    // the response items are appended.
    if (!itemsList.isModifiable()) {
      itemList.items = Message2.mutableCopy(itemsList)
    }
    CollectionsHelper.addAll(listMsg, itemList.items)
    val itemsMsg = itemListBuilder.build() as ItemList
    if (!summaryBuilder.instance.isMutable) {
      summaryBuilder.copyOnWrite()
    }
    (summaryBuilder.instance as Summary).itemList = itemsMsg
    (summaryBuilder.instance as Summary).bitField0 = (summaryBuilder.instance as Summary).bitField0 or 4
    ReportHelper.setSummary(summaryBuilder.build() as Summary, reportBuilder)
    // Response statuses 0 to 3 map to 2 to 5, so 2 becomes 4. Any other value becomes 0, which the
    // next line turns into 1; for example, 7 becomes 0 and then 1.
    val statusCode = when (downloadResponse.status) {
      0 -> 2
      1 -> 3
      2 -> 4
      3 -> 5
      else -> 0
    }
    var status = ResponseStatus.forNumber(HashCodes.toNumber(if (statusCode == 0) 1 else statusCode))
    // forNumber yields null for a number the enum does not know, in which case the report records
    // STATUS_UNSPECIFIED.
    if (status == null) {
      status = ResponseStatus.STATUS_UNSPECIFIED
    }
    if (!reportBuilder.instance.isMutable) {
      reportBuilder.copyOnWrite()
    }
    (reportBuilder.instance as Report).status = status.number
    ReportHelper.prepareEntries(reportBuilder)
    val bitEntries = downloadResponse.entries
    val bitCount = bitEntries.count()
    // The list is sized from the entry count so that the per-entry copies below can be added
    // without resizing.
    val flagsList = ArrayList<Flags2>(bitCount)
    // Each response entry becomes one Flags2 holding its note, level, enabled and limit, in
    // response order.
    for (entry in bitEntries) {
      val flagsBuilder = Flags2.DEFAULT_INSTANCE.createBuilder()
      val noteBytes = entry.note
      ReportHelper.setEntryNote(noteBytes, flagsBuilder)
      val levelValue = entry.level
      if (!flagsBuilder.instance.isMutable) {
        flagsBuilder.copyOnWrite()
      }
      (flagsBuilder.instance as Flags2).level = levelValue
      val enabledValue = entry.enabled
      if (!flagsBuilder.instance.isMutable) {
        flagsBuilder.copyOnWrite()
      }
      (flagsBuilder.instance as Flags2).enabled = enabledValue
      val limitValue = entry.limit
      if (!flagsBuilder.instance.isMutable) {
        flagsBuilder.copyOnWrite()
      }
      (flagsBuilder.instance as Flags2).limit = limitValue
      flagsList.add(ReportHelper.buildEntry(flagsBuilder))
    }
    ReportHelper.addAllEntries(flagsList, reportBuilder)
    val report = ReportHelper.buildReport(reportBuilder)
    val logMessage = LOGGER.entry().atSite(184) as LogMessage
    val serializedSize = report.serializedSize
    val reportStatus = ResponseStatus.forNumber(report.status)
    // A status number the enum cannot resolve is logged as UNRECOGNIZED rather than null.
    logMessage.log("Received protection (%s bytes) with status %s", serializedSize, reportStatus ?: ResponseStatus.UNRECOGNIZED)
    // Key bytes are fetched only after the report is built, so a failed download never triggers
    // this second request.
    val bytes = fetchBytes()
    // Upload use is refused only when there is no pkvmData and the level is not 3; for example,
    // level 4 without pkvmData gives false, while level 3 or any pkvmData gives true.
    val useForUpload = !(result.pkvmData == null && protectionLevel != 3)
    return ProtectionsRequest(report, bytes, ByteSequence.fromUtf8(key.id()), useForUpload, result.pkvmData)
  }

  /**
   * Runs a KeyDownloadTask for the channel config on the executor, awaits its string result, and
   * decodes that UTF-8 text from Base64 into raw bytes.
   */
  suspend fun fetchBytes(): ByteArray {
    val config = channelProvider as BinaryTransparencyConfig
    val future = executor.submit(KeyDownloadTask(config))
    val bytes = (MapCapacity.await(future) as String).toByteArray(Charsets.UTF_8)
    // Flag 0 selects the default Base64 alphabet; input that is not valid Base64 makes decode
    // throw IllegalArgumentException.
    return Base64.decode(bytes, 0)
  }

  companion object {
    private val LOGGER = Logger.forName("cea")
  }
}
