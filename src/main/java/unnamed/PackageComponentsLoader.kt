package unnamed

import android.content.pm.PackageInfo
import java.time.Instant
import java.util.Objects

class PackageComponentsLoader internal constructor(
    private val context: PackageComponentsProvider,
    private val fetcher: BaseEventUploader,
    private val store: ComponentStore,
    private val clock: Clock,
    private val flags: AppOpsSettings,
    private val sizeCalculator: AppOpHistory
) : AppClassifier<CachedPackageComponents> {
    override suspend fun classify(
        step: ScanStep, info: PackageInfo, oldVersion: ByteArray?
    ): CachedPackageComponents {
        val oldVersionAsPayloadVersion = if (oldVersion != null) {
            ByteString.copyFrom(oldVersion)
        } else {
            null
        }

        val receivedAt = Instant.ofEpochMilli(info.lastUpdateTime)
        val category = FeatureType.CACHED_PACKAGE_COMPONENTS_FEATURE
        val packageName = info.packageName
        val apkVersionCode = info.getLongVersionCode()
        val needed = flags.isNeeded()
        val acknowledgementMessages = fetcher.uploadEvent(
            category,
            oldVersionAsPayloadVersion,
            packageName,
            apkVersionCode,
            receivedAt,
            needed
        )

        // A stored entry for this package version is decoded instead of rescanning.
        val savedContent = acknowledgementMessages.firstOrNull()
        if (savedContent != null) {
            val payload = store.decryptPayload(
                savedContent
            ).toByteArray()
            val proto: PackageDetailsProto = PackageDetailsProto.parseFrom(
                payload,
                ExtensionRegistryLite.a()
            )
            val details = proto.details
            val activities =
                details.activitiesList.map { fromProto(it) }
            val packageLabel: String? = if (details.hasLabel()) details.label else null
            val packageIcon: Int? = if (details.hasIcon()) details.icon else null
            val services =
                details.servicesList.map { fromProto(it) }
            val receivers =
                details.receiversList.map { fromProto(it) }
            val providers =
                details.providersList.map { fromProto(it) }
            val launcherActivities =
                activities.filter { details.launcherActivitiesList.contains(it.name) }

            val p = PackageComponents(
                packageLabel,
                packageIcon,
                activities,
                services,
                receivers,
                providers,
                launcherActivities
            )
            return CachedPackageComponents(
                p,
                proto.version
            )
        }
        val components = step.loadComponents(context)
        val versionHash =
            AppOpHistory.componentsHash(components)
        val cr = sizeCalculator.estimateSize(
            info.applicationInfo,
            versionHash
        )
        val encodedComponent =
            CachedPackageComponents(
                components,
                cr
            )

        val now = Instant.now()

        val ps = PackageDetailsProto.newBuilder()
            .setDetails(
                PackageComponentsProto.newBuilder()
                    .apply {
                        if (encodedComponent.components.label != null) {
                            setLabel(encodedComponent.components.label)
                        }
                    }
                    .apply {
                        if (encodedComponent.components.icon != null) {
                            setIcon(
                                encodedComponent.components.icon
                            )
                        }
                    }
                    .addAllActivities(
                        encodedComponent.components.activities.mapTo(
                            mutableListOf()
                        ) {
                            toProto(
                                it
                            )
                        }
                    )
                    .addAllServices(
                        encodedComponent.components.services.mapTo(
                            mutableListOf()
                        ) {
                            toProto(
                                it
                            )
                        }
                    )
                    .addAllReceivers(
                        encodedComponent.components.receivers.mapTo(
                            mutableListOf()
                        ) {
                            toProto(
                                it
                            )
                        }
                    )
                    .addAllProviders(
                        encodedComponent.components.providers.mapTo(
                            mutableListOf()
                        ) {
                            toProto(
                                it
                            )
                        }
                    )
                    .addAllLauncherActivities(
                        encodedComponent.components.launcherActivities.map { it.name }
                    )
                    .build()
            )
            .setVersion(encodedComponent.iconHashCode).build()
        val payload = store.buildEncryptedRecord(
            category,
            "1",
            packageName,
            oldVersionAsPayloadVersion,
            apkVersionCode,
            receivedAt,
            now,
            ps.toByteString()
        )
        fetcher.processItem(payload)
        return encodedComponent
    }

    override fun getModel() = FeatureType.CACHED_PACKAGE_COMPONENTS_FEATURE

    companion object {
        fun fromProto(proto: ComponentInfoProto): PackageComponent {
            return PackageComponent(
                proto.index,
                proto.enabled,
                proto.componentEnabled,
                proto.icon,
                Objects.requireNonNull(proto.label),
                Objects.requireNonNull(proto.name)
            )
        }

        fun toProto(model: PackageComponent): ComponentInfoProto {
            return ComponentInfoProto.newBuilder()
                .setIndex(model.index)
                .setEnabled(model.enabled)
                .setComponentEnabled(model.componentEnabled)
                .setIcon(model.icon)
                .setLabel(model.label)
                .setName(model.name)
                .build()
        }
    }
}
