package intro;

/**
 * One onboarding page: a title, a description and an image.
 */
public final class IntroPage {
    public final String title;
    public final String description;
    public final int imageRes;

    public IntroPage(String title, String description, int imageRes) {
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }
}
