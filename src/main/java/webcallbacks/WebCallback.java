/*
 * Two hooks for a web screen: a default page load and a load of a given url.
 */
package webcallbacks;

/** A method screen's page: loadWebsite() loads the service's page, onSuccess(url) loads url. */
public interface WebCallback {
    void loadWebsite();

    void onSuccess(String str);
}
