package app.upload.model;

public class VideoUploadParams {

    /**
     * Argument order is title, description, uri, unlike VideoRecord, which takes description
     * first.
     */
    public VideoUploadParams(String title, String description, String uri) {

    }
}
