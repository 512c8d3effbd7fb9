package app.profile;

public class VideoRecord {

    public String videoTitle;
    public String videoDescription;
    public String videoId;

    /**
     * Leaves all three fields null.
     */
    public VideoRecord() {

    }

    /**
     * Argument order is title, description, then id.
     */
    public VideoRecord(String videoTitle, String videoDescription ,String videoId)
    {
        this.videoTitle = videoTitle;
        this.videoDescription = videoDescription;
        this.videoId = videoId;

    }
}
