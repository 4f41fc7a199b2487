package response;

/**
 * Written from its caller (the restart click in ViewClickHandler): the empty data object that goes
 * with a restart's result, so an error Resource carries a non-null payload.
 */
public final class ResponseData {
}
