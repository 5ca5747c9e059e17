package unnamed;

/** Superpacks names lists. */
public final class PackNameLists {

  // Reserved pack names.
  public static final StringLists RESERVED_PACK_NAMES =
      StringLists.of(
          "actions-ranking-table",
          "captions_v1",
          "captions_i18n_v0",
          "request-intent",
          "deep-clu-models",
          "interests-model-collections-thresholds",
          "interests-model-interactions-scoring",
          "kg_collections_table",
          "minilamda",
          "mobile_ica_8bit_v2",
          "mobile_object_labeler_v0_1_2",
          "mobile_object_localizer_3_1_0",
          new String[] {
            "model-reader",
            "nasa",
            "notification-importance",
            "ambientmusic-index-17_09_02",
            "phishing",
            "play_snapshot",
            "query_suggest",
            "reflection",
            "sentence_piece_tokenizer",
            "speech-recognition",
            "spelling_correction",
            "summarization",
            "text-classifier-actions",
            "text-classifier-annotator",
            "text-classifier-langid",
            "text-classifier-fl-artifact",
            "tulip"
          });

  // Optional pack names.
  public static final StringLists OPTIONAL_PACK_NAMES =
      StringLists.of("captions", "template_table", "speech_recognition", "webref");
}
