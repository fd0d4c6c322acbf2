package settings;

/** App-wide settings (none read yet). */
public class AppSettings {
}
