package app.api;

/** Topic of feedback on the app. Written by its code. */
public enum FeedbackTopic {

  GENERAL(1), BUG(2), SUGGESTION(3);

  public final int code;

  FeedbackTopic(int code) {
    this.code = code;
  }

  public static FeedbackTopic fromCode(int code) {
    switch (code) {
      case 1:
        return GENERAL;
      case 2:
        return BUG;
      case 3:
        return SUGGESTION;
      default:
        return null;
    }
  }
}
