/*
 * One shared, replaceable AppSettings, created when the class loads.
 */
package settings;

public class AppConfig {
    public static AppSettings settings = new AppSettings();
}
