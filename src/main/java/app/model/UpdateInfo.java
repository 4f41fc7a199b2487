package app.model;

/**
 * What the update prompt needs from the server's update answer: the newest version code and
 * whether the update is forced (a forced update prompt cannot be dismissed).
 */
public final class UpdateInfo {
    public final int versionCode;
    public final boolean forceUpdate;

    /**
     * Both fields are final: they are read once from the answer and not changed afterwards.
     */
    public UpdateInfo(int versionCode, boolean forceUpdate) {
        this.versionCode = versionCode;
        this.forceUpdate = forceUpdate;
    }
}
