/*
 * Immutable value holder for notification settings: two flags, three strings, five ints, an
 * Intent, a channel id and offerChannelDescription. The main constructor takes a bit mask that
 * swaps chosen arguments for defaults, and the no-argument constructor delegates to it with every
 * bit set. equals, hashCode and toString all cover the same thirteen fields in declaration order,
 * so two instances are equal exactly when every field matches.
 */
package notification;

import android.content.Intent;

import androidx.activity.e_2;

import mf.Intrinsics;

public final class NotificationModel {
    public final boolean isVibrate;
    public final boolean isSound;
    public final String title;
    public final String text;
    public final String ticker;
    public final int iconLarge;
    public final int iconSmallVector;
    public final int iconSmallJpg;
    public final int idNotification;
    public final int type;
    public final Intent intent;
    public final String channelId;
    /**
     * Both constructors leave this null, yet equals still compares it, hashCode still hashes it
     * and toString still prints it.
     */
    public final String offerChannelDescription;

    // Bits of mask mark the arguments that fall back to their defaults
    public NotificationModel(boolean isVibrate, boolean isSound, String title, String text, String ticker, int iconLarge, int iconSmallVector, int iconSmallJpg, int idNotification, int type, Intent intent, String channelId, int mask) {
        // Bit n, counting from 0, matches the nth parameter: booleans fall back to false, strings
        // and the Intent to null, and ints to -1. For example, mask 36 (4 + 32) nulls title and
        // sets iconLarge to -1 while keeping every other argument.
        isVibrate = (mask & 1) != 0 ? false : isVibrate;
        isSound = (mask & 2) != 0 ? false : isSound;
        title = (mask & 4) != 0 ? null : title;
        text = (mask & 8) != 0 ? null : text;
        ticker = (mask & 16) != 0 ? null : ticker;
        iconLarge = (mask & 32) != 0 ? -1 : iconLarge;
        iconSmallVector = (mask & 64) != 0 ? -1 : iconSmallVector;
        iconSmallJpg = (mask & 128) != 0 ? -1 : iconSmallJpg;
        idNotification = (mask & 256) != 0 ? -1 : idNotification;
        type = (mask & 512) != 0 ? -1 : type;
        intent = (mask & 1024) != 0 ? null : intent;
        channelId = (mask & 2048) != 0 ? null : channelId;
        // Fields are copied from the parameters after masking, so a value passed under a set bit
        // is discarded.
        this.isVibrate = isVibrate;
        this.isSound = isSound;
        this.title = title;
        this.text = text;
        this.ticker = ticker;
        this.iconLarge = iconLarge;
        this.iconSmallVector = iconSmallVector;
        this.iconSmallJpg = iconSmallJpg;
        this.idNotification = idNotification;
        this.type = type;
        this.intent = intent;
        this.channelId = channelId;
        this.offerChannelDescription = null;
    }

    /**
     * 8191 has bits 0 to 12 set, covering all twelve used bits (1 through 2048). Every placeholder
     * passed here is overridden, giving false flags, null strings and Intent, and -1 in all five
     * ints.
     */
    public NotificationModel() {
        this(false, false, null, null, null, 0, 0, 0, 0, 0, null, null, 8191);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null and any other type, and since the class is final no subclass can
        // reach the cast.
        if (!(other instanceof NotificationModel)) {
            return false;
        }
        NotificationModel notificationModel = (NotificationModel) other;
        if (this.isVibrate != notificationModel.isVibrate) {
            return false;
        }
        if (this.isSound != notificationModel.isSound) {
            return false;
        }
        // Reference fields are compared through Intrinsics.a and ints with !=, and the first
        // mismatch returns false.
        if (!Intrinsics.a(this.title, notificationModel.title) || !Intrinsics.a(this.text, notificationModel.text) || !Intrinsics.a(this.ticker, notificationModel.ticker) || this.iconLarge != notificationModel.iconLarge || this.iconSmallVector != notificationModel.iconSmallVector || this.iconSmallJpg != notificationModel.iconSmallJpg || this.idNotification != notificationModel.idNotification || this.type != notificationModel.type || !Intrinsics.a(this.intent, notificationModel.intent) || !Intrinsics.a(this.channelId, notificationModel.channelId)) {
            return false;
        }
        return Intrinsics.a(this.offerChannelDescription, notificationModel.offerChannelDescription);
    }

    @Override
    public final int hashCode() {
        boolean vibrate = this.isVibrate;
        int vibrateHash = vibrate ? 1 : 0;
        boolean sound = this.isSound;
        // The nested conditional reduces to sound ? 1 : 0, so each flag contributes 1 or 0, in
        // line with equals comparing flags by value.
        int soundHash = ((vibrateHash * 31) + (!sound ? sound ? 1 : 0 : 1)) * 31;
        String titleValue = this.title;
        // Each step adds a field's hash to the running total and multiplies by 31, with a null
        // field adding 0. For example, two false flags leave (0 * 31 + 0) * 31 = 0 before title.
        // Int overflow simply wraps, which hashCode permits.
        int titleHash = (soundHash + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        String textValue = this.text;
        int textHash = (titleHash + (textValue == null ? 0 : textValue.hashCode())) * 31;
        String tickerValue = this.ticker;
        int numbersHash = (((((((((((textHash + (tickerValue == null ? 0 : tickerValue.hashCode())) * 31) + this.iconLarge) * 31) + this.iconSmallVector) * 31) + this.iconSmallJpg) * 31) + this.idNotification) * 31) + this.type) * 31;
        Intent intentValue = this.intent;
        int intentHash = (numbersHash + (intentValue == null ? 0 : intentValue.hashCode())) * 31;
        String channelIdValue = this.channelId;
        int channelIdHash = (intentHash + (channelIdValue == null ? 0 : channelIdValue.hashCode())) * 31;
        String descriptionValue = this.offerChannelDescription;
        // The last field is added without a trailing multiply by 31.
        return channelIdHash + (descriptionValue != null ? descriptionValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NotificationModel(isVibrate=");
        builder.append(this.isVibrate);
        builder.append(", isSound=");
        builder.append(this.isSound);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", ticker=");
        builder.append(this.ticker);
        builder.append(", iconLarge=");
        builder.append(this.iconLarge);
        builder.append(", iconSmallVector=");
        builder.append(this.iconSmallVector);
        builder.append(", iconSmallJpg=");
        builder.append(this.iconSmallJpg);
        builder.append(", idNotification=");
        builder.append(this.idNotification);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", intent=");
        builder.append(this.intent);
        builder.append(", channelId=");
        builder.append(this.channelId);
        builder.append(", offerChannelDescription=");
        // Output reads NotificationModel(isVibrate=..., ...) in field order, and e_2.c receives
        // the builder, the last field and the closing parenthesis.
        return e_2.c(builder, this.offerChannelDescription, ")");
    }
}
