/*
 * Immutable pair of a Verdict and its score, with value equality.
 */
package unnamed;

public final class ClassificationData
{
    public final Verdict verdict;
    public final float verdictScore;

    public ClassificationData(Verdict verdict, float f)
    {
        // A null verdict fails here with a NullPointerException; the one-argument constructor sets
        // the score to 0.0.
        verdict.getClass();
        this.verdict = verdict;
        verdictScore = f;
    }

    public ClassificationData(Verdict verdict)
    {
        this(verdict, 0.0F);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ClassificationData))
        {
            return false;
        }
        obj = (ClassificationData)obj;
        if (verdict != ((ClassificationData) (obj)).verdict)
        {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, in step with
        // floatToIntBits in hashCode.
        return Float.compare(verdictScore, ((ClassificationData) (obj)).verdictScore) == 0;
    }

    @Override
    public final int hashCode()
    {
        // Example: the same verdict with scores 0.0 and -0.0 gives two different hashes, matching
        // equals, which also calls them unequal.
        return verdict.hashCode() * 31 + Float.floatToIntBits(verdictScore);
    }

    @Override
    public final String toString()
    {
        String s = String.valueOf(verdict);
        float f = verdictScore;
        StringBuilder stringbuilder = new StringBuilder(String.valueOf(s).length() + 56);
        stringbuilder.append("ClassificationData(verdict=");
        stringbuilder.append(s);
        stringbuilder.append(", verdictScore=");
        stringbuilder.append(f);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
