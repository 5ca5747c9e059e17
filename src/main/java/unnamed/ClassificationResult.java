/*
 * Immutable record of one classification: row id, model id and version, time, app digest and
 * package, verdict and score, astreaReportCount and latency. equals compares every field, and
 * hashCode mixes the same fields in the same order with factor 31. A second constructor fills
 * defaults picked by a bit mask.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

public final class ClassificationResult
{
    public final long rowId;
    public final String modelId;
    public final Instant timestamp;
    public final ByteString sha256Digest;
    public final String packageName;
    public final Verdict verdict;
    public final float verdictScore;
    public final int astreaReportCount;
    public final Duration latency;
    public final Long modelVersion;

    /**
     * Stores every argument as given and rejects no nulls; hashCode needs several of these fields
     * to be non-null.
     */
    public ClassificationResult(long l, String s, Instant instant, ByteString digest, String s1, Verdict 
            verdict, float f, int i, Duration duration, Long long1)
    {
        rowId = l;
        modelId = s;
        timestamp = instant;
        sha256Digest = digest;
        packageName = s1;
        this.verdict = verdict;
        verdictScore = f;
        astreaReportCount = i;
        latency = duration;
        modelVersion = long1;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ClassificationResult))
        {
            return false;
        }
        obj = (ClassificationResult)obj;
        // rowId is compared first as a primitive. The object fields go through
        // CollectionUtils2.areEqual, and verdict is compared by identity, since each enum constant
        // is a single instance.
        if (rowId != ((ClassificationResult) (obj)).rowId)
        {
            return false;
        }
        if (!CollectionUtils2.areEqual(modelId, ((ClassificationResult) (obj)).modelId))
        {
            return false;
        }
        if (!CollectionUtils2.areEqual(timestamp, ((ClassificationResult) (obj)).timestamp))
        {
            return false;
        }
        if (!CollectionUtils2.areEqual(sha256Digest, ((ClassificationResult) (obj)).sha256Digest))
        {
            return false;
        }
        if (!CollectionUtils2.areEqual(packageName, ((ClassificationResult) (obj)).packageName))
        {
            return false;
        }
        if (verdict != ((ClassificationResult) (obj)).verdict)
        {
            return false;
        }
        // Float.compare makes NaN scores equal and keeps 0.0 and -0.0 apart, matching
        // floatToIntBits in hashCode.
        if (Float.compare(verdictScore, ((ClassificationResult) (obj)).verdictScore) != 0)
        {
            return false;
        }
        if (astreaReportCount != ((ClassificationResult) (obj)).astreaReportCount)
        {
            return false;
        }
        if (!CollectionUtils2.areEqual(latency, ((ClassificationResult) (obj)).latency))
        {
            return false;
        }
        if (!CollectionUtils2.areEqual(modelVersion, ((ClassificationResult) (obj)).modelVersion))
        {
            return false;
        } else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        // modelId, timestamp, sha256Digest and packageName are dereferenced directly, so hashCode
        // throws NullPointerException if any of them is null. verdict, latency and modelVersion
        // count as 0 when null.
        int k = (((HashUtils.hashLong(rowId) * 31 + modelId.hashCode()) * 31 + timestamp.hashCode()) * 31 + sha256Digest.hashCode()) * 31 + packageName.hashCode();
        Verdict verdictValue = verdict;
        int i;
        if (verdictValue == null)
        {
            i = 0;
        } else
        {
            i = verdictValue.hashCode();
        }
        // Each step multiplies the running hash by 31 before adding the next field, so swapping
        // the values of two int-valued fields changes the result.
        int l = (((k * 31 + i) * 31 + Float.floatToIntBits(verdictScore)) * 31 + astreaReportCount) * 31;
        Duration duration = latency;
        int j;
        if (duration == null)
        {
            j = 0;
        } else
        {
            j = duration.hashCode();
        }
        int k2 = (l + j) * 31;
        Long version = modelVersion;
        return k2 + (version != null ? version.hashCode() : 0);
    }

    @Override
    public final String toString()
    {
        String s = modelId;
        String timestampText = String.valueOf(timestamp);
        String s1 = String.valueOf(sha256Digest);
        String s2 = packageName;
        String s3 = String.valueOf(verdict);
        float f = verdictScore;
        int i = astreaReportCount;
        String s4 = String.valueOf(latency);
        String modelVersionText = String.valueOf(modelVersion);
        // The capacity is only a presize from the text lengths; the builder grows if the estimate
        // is short.
        StringBuilder stringbuilder = new StringBuilder(String.valueOf(s).length() + 181 + timestampText.length() + String.valueOf(s1).length() + String.valueOf(s2).length() + String.valueOf(s3).length() + String.valueOf(s4).length() + modelVersionText.length());
        stringbuilder.append("ClassificationResult(rowId=");
        stringbuilder.append(rowId);
        stringbuilder.append(", modelId=");
        stringbuilder.append(s);
        stringbuilder.append(", timestamp=");
        stringbuilder.append(timestampText);
        stringbuilder.append(", sha256Digest=");
        stringbuilder.append(s1);
        stringbuilder.append(", packageName=");
        stringbuilder.append(s2);
        stringbuilder.append(", verdict=");
        stringbuilder.append(s3);
        stringbuilder.append(", verdictScore=");
        stringbuilder.append(f);
        stringbuilder.append(", astreaReportCount=");
        stringbuilder.append(i);
        stringbuilder.append(", latency=");
        stringbuilder.append(s4);
        stringbuilder.append(", modelVersion=");
        stringbuilder.append(modelVersionText);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    // Bits of mask pick defaults: 0x1 for rowId, 0x80 for astreaReportCount, 0x200 for modelVersion; latency is always null.
    public ClassificationResult(long l, String s, Instant instant, ByteString digest, String s1, Verdict verdict, float f, int i, Long long1, int mask)
    {
        // Example: mask 0x81 with rowId 5 and a count of 3 gives rowId 0 and astreaReportCount 0.
        // modelVersion is kept because bit 0x200 is clear.
        this(1 != (mask & 1) ? l : 0L, s, instant, digest, s1, verdict, f, (mask & 0x80) != 0 ? 0 : i, null,
                (mask & 0x200) != 0 ? null : long1);
    }
}
