package unnamed;

import java.util.List;

/**
 * The generated setters of the Report and Flags2 messages that BlobDownloadStrategy calls: each
 * copies the builder's message before it writes, as generated builders do.
 */
public final class ReportHelper {
  private ReportHelper() {}

  private static Report report(ezj builder) {
    // Copying here first means each setter below writes the builder's own message.
    builder.copyOnWrite();
    return (Report) builder.instance;
  }

  public static void setContent(ByteString content, ezj builder) {
    // The cast requires a ByteSequence; any other ByteString throws ClassCastException.
    report(builder).c = (ByteSequence) content;
  }

  public static void setContentInfo(ByteString contentInfo, ezj builder) {
    report(builder).d = (ByteSequence) contentInfo;
  }

  public static void setContentExtra(ByteString contentExtra, ezj builder) {
    report(builder).e = (ByteSequence) contentExtra;
  }

  /** Sets the summary and marks it present (bit 1). */
  public static void setSummary(Summary summary, ezj builder) {
    Report report = report(builder);
    report.f = summary;
    // Only the summary has a presence bit. The byte fields are set without one.
    report.b |= 1;
  }

  /** Makes the entry list writable before entries are added. */
  public static void prepareEntries(ezj builder) {
    Report report = report(builder);
    // A list that can't be modified is replaced once by a mutable copy, and later calls keep that
    // copy.
    if (!report.g.isModifiable()) {
      report.g = Message2.mutableCopy(report.g);
    }
  }

  public static void addAllEntries(List entries, ezj builder) {
    // Runs first so that addAll always writes to a modifiable list.
    prepareEntries(builder);
    report(builder).g.addAll(entries);
  }

  public static Report buildReport(ezj builder) {
    return (Report) builder.build();
  }

  public static void setEntryNote(ByteString note, ezj builder) {
    builder.copyOnWrite();
    ((Flags2) builder.instance).note = (ByteSequence) note;
  }

  public static Flags2 buildEntry(ezj builder) {
    return (Flags2) builder.build();
  }
}
