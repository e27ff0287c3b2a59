package ud;

/** A page of the tutorial: the image it shows (app.comms.ValueMapper kind 13). */
public interface TutorialPage {
    Object getTutorialImage();
}
