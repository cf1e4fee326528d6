/*
 * Declares one ApiFeature named app_set_id and an array listing it.
 */
package unnamed;

public abstract class AppSetIdConstants {
    public static final ApiFeature APP_SET_ID = new ApiFeature("app_set_id", 1L);
    public static final ApiFeature[] ALL_CONSTANTS = {AppSetIdConstants.APP_SET_ID};
}
