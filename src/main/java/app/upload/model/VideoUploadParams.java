package app.upload.model;

public class VideoUploadParams {

    /**
     * Argument order is title, description, uri, as VideoRecord takes them.
     */
    public VideoUploadParams(String title, String description, String uri) {

    }
}
