package unnamed;

/**
 * Carries the bytes sent and received by one UID on one network type, as summed by
 * NetworkStatsProvider.queryTraffic. It is a value type with equality over both fields.
 */
final class SingleNetworkStats2 {
  public final long txBytes;
  public final long rxBytes;

  public SingleNetworkStats2(final long txBytes, final long rxBytes) {
    this.txBytes = txBytes;
    this.rxBytes = rxBytes;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof SingleNetworkStats2)) return false;
    final var otherTyped = (SingleNetworkStats2) other;

    if (txBytes != otherTyped.txBytes) return false;
    if (rxBytes != otherTyped.rxBytes) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the two long hashes as 31 * tx + rx.
    final var hash0 = HashUtils.hashLong(txBytes);
    final var hash1 = HashUtils.hashLong(rxBytes);
    final var hash2 = 31 * hash0 + hash1;
    return hash2;
  }

  @Override
  public final String toString() {
    return "SingleNetworkStats(txBytes=" + txBytes + ", rxBytes=" + rxBytes + ")";
  }
}
