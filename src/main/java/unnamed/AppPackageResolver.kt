/*
 * Builds the lists of installed packages to classify, and holds static color and drawable helpers.
 * collectScanTargets lists installed packages, keeps the filtered ones in LastUpdatedComparator
 * order, and splits them into a recent batch, a random sample and the rest. The rest goes through
 * filterByHash, which leaves out digests that every configured scanner has already classified.
 * scanTargets flattens that result and, between openPackageWithCache and closePackageWithCache,
 * keeps it so that later calls reuse one listing.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.work.impl.WorkDatabase
import unnamed.AppOpsSettings as ScanConfig
import unnamed.AppScanner as PackageScanner
import unnamed.ByteString as DigestBytes
import unnamed.ClassifiedPackage as ListedUser
import unnamed.PotentialPackage as PlaySigningAppInfo
import unnamed.StatsSource as ExceptionReporterProvider

public class AppPackageResolver {

    @JvmField
    public val primaryIds: Any
    @JvmField
    public val shadowIds: Any
    @JvmField
    public val badgeIds: Any
    @JvmField
    public val accentIds: Any
    @JvmField
    public val outlineIds: Any
    @JvmField
    public val surfaceIds: Any

    private fun getContext(): Context = outlineIds as Context

    private fun getDigestSource(): SignatureReader = surfaceIds as SignatureReader

    private fun getLookup(): PackageLookup = primaryIds as PackageLookup

    private fun getConfig(): ScanConfig = shadowIds as ScanConfig

    private fun getBadgeSet(): Set<PackageScanner> = badgeIds as Set<PackageScanner>

    private fun getAccentSet(): Set<PackageScanner> = accentIds as Set<PackageScanner>

    public constructor() {
        this.primaryIds = intArrayOf(2131230836, 2131230834, 2131230760)
        this.accentIds = intArrayOf(2131230784, 2131230819, 2131230791, 2131230786, 2131230787, 2131230790, 2131230789)
        this.surfaceIds = intArrayOf(2131230833, 2131230835, 2131230777, 2131230829, 2131230830, 2131230831, 2131230832)
        this.outlineIds = intArrayOf(2131230809, 2131230775, 2131230808)
        this.shadowIds = intArrayOf(2131230827, 2131230837)
        this.badgeIds = intArrayOf(2131230763, 2131230769, 2131230764, 2131230770)
    }

    public constructor(context: Context, workConfig: WorkConfig, taskRunner: WorkTaskRunner, workDatabase: WorkDatabase, processor: WorkProcessor, list: List<*>) {
        this.surfaceIds = workConfig
        this.accentIds = taskRunner
        this.primaryIds = workDatabase
        this.badgeIds = processor
        this.shadowIds = list
        val applicationContext: Context = context.applicationContext
        this.outlineIds = applicationContext
        WorkSetupState()
    }

    /**
     * This constructor stores each dependency in the field whose getter casts it, and
     * filterByHash, collectScanTargets and scanTargets read those fields.
     */
    public constructor(context: Context, digestSource: SignatureReader, lookup: PackageLookup, config: ScanConfig,
                       badgeIds: Set<PackageScanner>, accentIds: Set<PackageScanner>, exceptionReporterProvider: ExceptionReporterProvider) {
        this.outlineIds = context
        this.surfaceIds = digestSource
        this.primaryIds = lookup
        this.shadowIds = config
        this.badgeIds = badgeIds
        this.accentIds = accentIds
    }

    /**
     * A package whose cachedDigest is null or not in hashes is resolved through the digest source,
     * and a package whose digest is in hashes goes to remaining. Once maxHashedPackages packages
     * are resolved, each later package goes to remaining unchecked. Example: a cap of 2, digests
     * [null, X, Y, Z] and hashes {X} resolve null and Y, and leave X and Z remaining.
     */
    public suspend fun filterByHash(packages: List<PlaySigningAppInfo>,
                                 hashes: Set<DigestBytes>): ScanTargets {
        val resolved: java.util.ArrayList<ResolvedPackage> = java.util.ArrayList()
        val remaining: java.util.ArrayList<PlaySigningAppInfo> = java.util.ArrayList()
        for (item in packages) {
            if (resolved.size < getConfig().maxHashedPackages()) {
                val cachedDigest = item.cachedDigest
                val matchingDigest: DigestBytes? = if (cachedDigest != null) DigestBytes.fromBytes(cachedDigest) else null
                if (matchingDigest == null || !hashes.contains(matchingDigest)) {
                    resolved.add(item.resolve(getDigestSource()))
                    continue
                }
            }
            remaining.add(item)
        }
        return ScanTargets(resolved, remaining, emptyList())
    }

    /**
     * collectScanTargets calls this for the recent batch and for the random sample.
     */
    private suspend fun runBatch(batch: List<PackageInfo>): List<ResolvedPackage> {
        return Coroutines.runScoped(PackageListCoroutine(batch, this, null, 0))
    }

    public suspend fun collectScanTargets(users: List<ListedUser>): ScanTargets {
        val packageManager: PackageManager = getContext().getPackageManager()
        // Signing certificates are requested only when the config asks for them.
        val flags: Int = if (getConfig().useSigningCertificates()) PackageManager.GET_SIGNING_CERTIFICATES else 0
        val packages: Iterable<PackageInfo> = InstalledPackagesLoader.getInstalledPackages(packageManager, flags)
        val filtered: java.util.ArrayList<PackageInfo> = java.util.ArrayList()
        for (pkg in packages) {
            if (InstalledPackageFilter.isUserInstalledNonPlayApp(pkg)) {
                filtered.add(pkg)
            }
        }
        val sorted: List<PackageInfo> = filtered.sortedWith(LastUpdatedComparator())
        val phonesky: List<PackageInfo>
        // Without scanAllInstallers, only packages whose lookup result equals the literal name are
        // candidates for the recent batch, and a null result never matches.
        if (getConfig().scanAllInstallers()) {
            phonesky = sorted
        } else {
            phonesky = sorted.filter { info ->
                "com.android.vending" == getLookup().resolvePackageName(info.packageName)
            }
        }
        // The sample is drawn from every sorted package, so one package can be both sampled and in
        // the recent batch.
        val remaining: List<PackageInfo> = sorted.shuffled()
        val debugSet: List<PackageInfo> = remaining.take(getConfig().randomSampleSize())
        // Example: 10 candidates with recentPackageCount 3 give the first 3 as mostRecent and 7
        // skipped, and a count of 20 is capped to 10, which leaves none skipped.
        val mostRecentCount: Int = Math.min(getConfig().recentPackageCount(), phonesky.size)
        val mostRecent: List<PackageInfo> = phonesky.take(mostRecentCount)
        val recentSkipped: List<PackageInfo> = phonesky.drop(mostRecentCount)

        // A digest counts as done when the set of scanner names in its results equals the union of
        // badge and accent names. With scanners {A, B}, results from A and B qualify, while
        // results from A alone, or from A, B and C, do not.
        val priorByUser: Map<DigestBytes, List<ListedUser>> = users.groupBy { user -> user.digest }
        val allScanners: java.util.LinkedHashMap<DigestBytes, List<ListedUser>> = java.util.LinkedHashMap()
        for (entry in priorByUser.entries) {
            val key = entry.key
            val value = entry.value
            val scannerNames: Set<String> = (getBadgeSet().map { scanner -> scanner.name } + getAccentSet().map { scanner -> scanner.name }).toSet()
            val resultNames: Set<String> = value.map { result -> result.scannerName }.toSet()
            if (scannerNames == resultNames) {
                allScanners.put(key, value)
            }
        }
        val excludedHashes: Set<DigestBytes> = allScanners.keys.toSet()
        // Only the skipped packages are checked against the done digests, and the recent batch and
        // the sample are resolved regardless.
        val unprocessed: ScanTargets = filterByHash(Coroutines.runScoped(PackageListCoroutine(recentSkipped, this, null, 1, null)), excludedHashes)
        val pendingScans: List<ResolvedPackage> = runBatch(mostRecent)
        val immediateScans: List<ResolvedPackage> = runBatch(debugSet)
        // resolved lists the unmatched skipped packages before the recent batch, and immediate
        // holds the sample.
        return ScanTargets(unprocessed.resolved + pendingScans, unprocessed.remaining, immediateScans)
    }

    /**
     * Opens the run over the installed packages: until closePackageWithCache, scanTargets answers
     * from the packages listed once. handle is not read.
     */
    public fun openPackageWithCache(handle: Any?) {
        cachedTargets = null
        isOpen = true
    }

    /** Ends the run opened by openPackageWithCache and drops the listed packages. */
    public fun closePackageWithCache(handle: Any?) {
        cachedTargets = null
        isOpen = false
    }

    /** The packages to classify now: the resolved ones and the random sample, each once. */
    public suspend fun scanTargets(): List<ResolvedPackage> {
        // A cached list is returned until closePackageWithCache clears it, even if the installed
        // packages have changed.
        cachedTargets?.let { return it }
        // With no users nothing is excluded, so filterByHash resolves skipped packages up to
        // maxHashedPackages.
        val targets = collectScanTargets(emptyList())
        // distinctBy keeps the first entry per package name, so a package that is both resolved
        // and sampled keeps its resolved copy.
        val list = (targets.resolved + targets.immediate).distinctBy { it.packageInfo.packageName }
        if (isOpen) {
            cachedTargets = list
        }
        return list
    }

    private var isOpen: Boolean = false
    private var cachedTargets: List<ResolvedPackage>? = null

    public companion object {
        @JvmStatic
        public fun containsId(set: IntArray, id: Int): Boolean {
            for (element in set.indices) {
                if (set[element] == id) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        public fun createColorStateList(context: Context, secondaryColor: Int): ColorStateList {
            // ColorStateList uses the first state set that matches, so the empty set, which
            // matches any state, stays last as the default with secondaryColor.
            val colors = IntArray(4)
            val primaryColor = ColorResources.resolveColor(context, 2130968814)
            colors[0] = ColorResources.resolveAlt(context, 2130968809)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = ColorResources.DISABLED_STATE_SET
            states[1] = ColorResources.PRESSED_STATE_SET
            // Both blends use the same two colors, so pressed and focused get one color.
            val blended1 = ColorBlend.blend(primaryColor, secondaryColor)
            states[2] = ColorResources.FOCUSED_STATE_SET
            val blended2 = ColorBlend.blend(primaryColor, secondaryColor)
            states[3] = ColorResources.EMPTY_STATE_SET
            colors[1] = blended1
            colors[2] = blended2
            colors[3] = secondaryColor
            return ColorStateList(states, colors)
        }

        @JvmStatic
        public fun contextStore(drawableManager: DrawableManager, context: Context, dimenId: Int): LayerDrawable {
            // A drawable that is already a BitmapDrawable of exactly size by size is reused, and
            // any other is drawn into a new ARGB_8888 bitmap.
            val size = context.resources.getDimensionPixelSize(dimenId)
            val primaryDrawable = drawableManager.getDrawable(context, 2131230823)
            val secondaryDrawable = drawableManager.getDrawable(context, 2131230824)
            val background: BitmapDrawable
            val progress: BitmapDrawable
            if (primaryDrawable is BitmapDrawable && primaryDrawable.intrinsicWidth == size && primaryDrawable.intrinsicHeight == size) {
                background = primaryDrawable
                // A separate BitmapDrawable keeps the repeat tile mode set below off the
                // background layer.
                progress = BitmapDrawable(primaryDrawable.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                primaryDrawable.setBounds(0, 0, size, size)
                primaryDrawable.draw(Canvas(bitmap))
                background = BitmapDrawable(bitmap)
                progress = BitmapDrawable(bitmap)
            }
            progress.setTileModeX(Shader.TileMode.REPEAT)
            val secondaryProgress: Drawable
            if (secondaryDrawable is BitmapDrawable && secondaryDrawable.intrinsicWidth == size && secondaryDrawable.intrinsicHeight == size) {
                secondaryProgress = secondaryDrawable
            } else {
                val bitmap2 = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                secondaryDrawable.setBounds(0, 0, size, size)
                secondaryDrawable.draw(Canvas(bitmap2))
                secondaryProgress = BitmapDrawable(bitmap2)
            }
            // Layers draw in array order, so progress paints over secondaryProgress and
            // background, and setId lets callers find each layer by id.
            val layerDrawable = LayerDrawable(arrayOf(background, secondaryProgress, progress))
            layerDrawable.setId(0, 16908288)
            layerDrawable.setId(1, 16908303)
            layerDrawable.setId(2, 16908301)
            return layerDrawable
        }

        @JvmStatic
        public fun drawableProvider(dr: Drawable, color: Int, mode: PorterDuff.Mode?) {
            // mutate keeps the filter off other drawables that share this resource's state, and a
            // null mode falls back to DEFAULT_MODE.
            dr.mutate().colorFilter = PorterDuffHelper.createFilter(color, mode ?: PorterDuffHelper.DEFAULT_MODE)
        }
    }
}
