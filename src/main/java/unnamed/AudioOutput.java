/*
 * Lists four audio output routes: speaker, earpiece, no sound and Bluetooth.
 */
package unnamed;

public enum AudioOutput {
    InternalSpeaker,
    InternalEarpiece,
    NoSound,
    Bluetooth
}
