/*
 * Value pairing a market app's package name with a deeplink. Each argument is passed to
 * ParamChecks.checkParam on construction, and both fields take part in equality, hash and text
 * form.
 */
package unnamed;

public final class MarketsInfo {
    public final String marketPackageName;
    public final String deeplink;

    public MarketsInfo(String marketPackageName, String deeplink) {
        ParamChecks.checkParam(marketPackageName, "marketPackageName");
        ParamChecks.checkParam(deeplink, "deeplink");
        this.marketPackageName = marketPackageName;
        this.deeplink = deeplink;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketsInfo)) {
            return false;
        }
        MarketsInfo marketsInfo = (MarketsInfo) obj;
        return ParamChecks.areEqual(this.marketPackageName, marketsInfo.marketPackageName) && ParamChecks.areEqual(this.deeplink, marketsInfo.deeplink);
    }

    @Override
    public final int hashCode() {
        // The package name's hash is multiplied by 31 and the deeplink's hash is added. Example:
        // "a" (97) and "b" (98) give 97*31+98 = 3105.
        return this.deeplink.hashCode() + (this.marketPackageName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return CancellationHelper.appendAndClose(new StringBuilder("MarketsInfo(marketPackageName=").append(this.marketPackageName).append(", deeplink="), this.deeplink, ")");
    }
}
