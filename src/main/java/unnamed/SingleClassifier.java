/*
 * Contract for classifiers of a single package; both methods follow Kotlin's suspend convention
 * with a trailing continuation that receives the ClassificationResult.
 */
package unnamed;

import android.content.pm.PackageManager;
import kotlin.coroutines.Continuation;

/**
 * Classifies individual packages, given their metadata.
 */
public interface SingleClassifier {

    /**
     * Starts from an already resolved package.
     */
    Object classify(ResolvedPackage resolvedPackage, AppScanner appScanner, SingleClassifierOptions singleClassifierOptions, Continuation<? super ClassificationResult> continuation2);

    /**
     * Starts from a bare package name and declares PackageManager.NameNotFoundException, which
     * callers must handle.
     */
    Object classifyPackage(String packageName, AppScanner appScanner, SingleClassifierOptions singleClassifierOptions, Continuation<? super ClassificationResult> continuation2) throws PackageManager.NameNotFoundException;
}
