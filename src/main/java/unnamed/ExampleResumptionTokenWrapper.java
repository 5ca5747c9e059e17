/*
 * Pairs a digest example with a long resumption token as an immutable value whose equality, hash
 * and debug text all cover both fields.
 */
package unnamed;

public final class ExampleResumptionTokenWrapper {
	public final DigestExampleProto example;
	public final long resumptionToken;

	public ExampleResumptionTokenWrapper(final DigestExampleProto example, final long resumptionToken) {
		this.example = example;
		this.resumptionToken = resumptionToken;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ExampleResumptionTokenWrapper)) {
			return false;
		}
		final ExampleResumptionTokenWrapper exampleResumptionTokenWrapper = (ExampleResumptionTokenWrapper) o;
		// The examples are compared through CollectionUtils2.areEqual and the tokens by value, and
		// both must match.
		return CollectionUtils2.areEqual(this.example, exampleResumptionTokenWrapper.example)
				&& this.resumptionToken == exampleResumptionTokenWrapper.resumptionToken;
	}

	@Override
	public final int hashCode() {
		// Combines the two hashes with the usual multiply-by-31 step; a null example throws
		// NullPointerException here because its hashCode is called directly.
		return this.example.hashCode() * 31 + HashUtils.hashLong(this.resumptionToken);
	}

	@Override
	public final String toString() {
		return "ExampleResumptionTokenWrapper(example=" + this.example + ", resumptionToken=" + this.resumptionToken
				+ ")";
	}
}
