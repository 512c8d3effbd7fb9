package app.profile;

public class VideoRecord {

    public String name;
    public String description;
    public String videoUrl;

    /**
     * Leaves all three fields null.
     */
    public VideoRecord() {

    }

    /**
     * Argument order is title, description, then the video URL.
     */
    public VideoRecord(String videoTitle, String videoDescription ,String videoUrl)
    {
        this.name = videoTitle;
        this.description = videoDescription;
        this.videoUrl = videoUrl;

    }
}
