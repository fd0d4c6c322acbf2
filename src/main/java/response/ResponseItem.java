/*
 * Mutable fields of one answered file; because the extension carries its dot, title and extension
 * join directly into a file name, as DownloadHelper does.
 */
package response;

/** One file a web service answered with. extension includes the dot, e.g. ".mp4". */
public class ResponseItem {
    public String url;
    public String title;
    public String extension;

    public ResponseItem(String url, String title, String extension) {
        this.url = url;
        this.title = title;
        this.extension = extension;
    }
}
