/*
 * UI state made of a loading flag, microphone and speaker volume levels, and separate errors for
 * loading and for updating. copy derives a new state from an existing one, field by field. equals,
 * hashCode and toString cover all five fields.
 */
package unnamed;

public final class StateUi2 {

    public final boolean isLoading;

    public final VolumeLevel microphoneVolume;

    public final VolumeLevel speakerVolume;

    public final CallError loadingError;

    public final CallError updateError;

    public StateUi2(boolean isLoading, VolumeLevel microphoneVolume, VolumeLevel speakerVolume, CallError loadingError, CallError updateError) {
        this.isLoading = isLoading;
        this.microphoneVolume = microphoneVolume;
        this.speakerVolume = speakerVolume;
        this.loadingError = loadingError;
        this.updateError = updateError;
    }

    /**
     * Each set mask bit keeps the source's field instead of the argument: 1 isLoading, 2
     * microphone, 4 speaker, 8 loadingError and 16 updateError. Example: mask 29 (1+4+8+16) keeps
     * every field except microphoneVolume, which comes from the argument.
     */
    public static StateUi2 copy(StateUi2 source, boolean isLoading, VolumeLevel microphoneVolume, VolumeLevel speakerVolume, CallFailure loadingError, CallFailure updateError, int mask) {
        boolean isLoading1 = (mask & 1) != 0 ? source.isLoading : isLoading;
        VolumeLevel microphoneVolume1 = (mask & 2) != 0 ? source.microphoneVolume : microphoneVolume;
        VolumeLevel speakerVolume1 = (mask & 4) != 0 ? source.speakerVolume : speakerVolume;
        CallError loadingError1 = (mask & 8) != 0 ? source.loadingError : loadingError;
        CallError updateError1 = (mask & 16) != 0 ? source.updateError : updateError;
        // Dereferences source, so a null source fails even when mask is 0.
        source.getClass();
        return new StateUi2(isLoading1, microphoneVolume1, speakerVolume1, loadingError1, updateError1);
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof StateUi2)) return false;
            StateUi2 other = (StateUi2) o;
            boolean isLoading = other.isLoading;
            if (this.isLoading != isLoading) return false;
            if (!KtSupport.areEqual(this.microphoneVolume, other.microphoneVolume)) return false;
            if (!KtSupport.areEqual(this.speakerVolume, other.speakerVolume)) return false;
            if (!KtSupport.areEqual(this.loadingError, other.loadingError)) return false;
            if (!KtSupport.areEqual(this.updateError, other.updateError)) return false;
        }
        return true;
    }

    public final int hashCode() {
        // The flag hashes to 1231 or 1237. Then each field's hash, or 0 for null, is added and the
        // total multiplied by 31, except after the last field.
        int result = this.isLoading ? 1231 : 1237;
        result = result * 31;
        VolumeLevel microphoneVolume = this.microphoneVolume;
        result = (result + (microphoneVolume == null ? 0 : microphoneVolume.hashCode())) * 31;
        VolumeLevel speakerVolume = this.speakerVolume;
        result = (result + (speakerVolume == null ? 0 : speakerVolume.hashCode())) * 31;
        CallError loadingError = this.loadingError;
        result = (result + (loadingError == null ? 0 : loadingError.hashCode())) * 31;
        CallError updateError = this.updateError;
        return result + (updateError != null ? updateError.hashCode() : 0);
    }

    public final String toString() {
        // The printed prefix is StateUi, not the class's own name.
        return "StateUi(isLoading=" + this.isLoading + ", microphoneVolume=" + this.microphoneVolume + ", speakerVolume=" + this.speakerVolume + ", loadingError=" + this.loadingError + ", updateError=" + this.updateError + ")";
    }
}
