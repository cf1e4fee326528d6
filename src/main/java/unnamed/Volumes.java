/*
 * Pairs a microphone and a speaker VolumeLevel in final fields, with equality, hashing and text
 * all built from both fields.
 */
package unnamed;

public final class Volumes {
	public final VolumeLevel microphoneVolume;
	public final VolumeLevel speakerVolume;

	public Volumes(VolumeLevel microphoneVolume, VolumeLevel speakerVolume) {
		this.microphoneVolume = microphoneVolume;
		this.speakerVolume = speakerVolume;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Volumes)) return false;
		Volumes other = (Volumes) o;
		VolumeLevel microphoneVolume = other.microphoneVolume;
		if (!bX0.s(this.microphoneVolume, microphoneVolume)) return false;
		if (!bX0.s(this.speakerVolume, other.speakerVolume)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Combines as 31 times the microphone hash plus the speaker hash, with a null speaker
		// adding 0; for example, hashes 2 and null give 62.
		int hash = microphoneVolume.hashCode() * 31;
		VolumeLevel speakerVolume = this.speakerVolume;
		return hash + (speakerVolume == null ? 0 : speakerVolume.hashCode());
	}

	@Override
	public final String toString() {
		return "Volumes(microphoneVolume=" + microphoneVolume + ", speakerVolume=" + speakerVolume + ")";
	}
}
