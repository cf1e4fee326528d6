/*
 * Receives emitted values and writes them into CallViewModel state, with the kind fixed at
 * construction choosing how each value is read. Kind 0 turns an AudioRouteState into an
 * AudioDeviceState made of title and icon resources. Kind 1 forwards a Boolean progress flag. Any
 * other kind treats the value as a List of documents and also logs an analytics event. Every
 * branch returns WH2.a.
 */
package unnamed;

import com.zenlera.smarthome.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class CallSoundStateConsumer implements WB0 {
    public final int kind;
    public final CallViewModel owner;

    public CallSoundStateConsumer(CallViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a(Object value, B30 continuation) {
        // Kinds 0 and 1 return inside their cases; only other kinds fall through to the document
        // branch below.
        switch (kind) {
            case 0: {
                AudioRouteState emittedValue = (AudioRouteState) value;
                an2 audioState = owner.audioDeviceState;
                AudioDeviceState newState = null;
                // A null emission skips the mapping, so audioState is handed null.
                if (emittedValue != null) {
                    AudioOutput selected = emittedValue.output;
                    Integer titleRes = null;
                    // Ordinal 3 has no title case, so titleRes stays null for it even though it
                    // still gets an icon.
                    switch (selected.ordinal()) {
                        case 0:
                            titleRes = R.string.audio_speaker_title;
                            break;

                        case 1:
                            titleRes = R.string.audio_earpiece_title;
                            break;

                        case 2:
                            titleRes = R.string.audio_no_sound_title;
                            break;

                        default:
                            break;
                    }

                    int iconRes;
                    switch (selected.ordinal()) {
                        case 0:
                            iconRes = R.drawable.ic_sound_full;
                            break;

                        case 1:
                            iconRes = R.drawable.ic_call_calling;
                            break;

                        case 2:
                            iconRes = R.drawable.ic_sound_volume_slash;
                            break;

                        case 3:
                            iconRes = R.drawable.ic_connection_bluetooth;
                            break;

                        // Unlike the title switch, any ordinal past 3 here throws
                        // NoWhenBranchMatchedException.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    newState = new AudioDeviceState(titleRes, iconRes, emittedValue.options);
                }
                audioState.l(newState);
                return WH2.a;
            }

            case 1: {
                Boolean showProgress = (Boolean) value;
                an2 progressState = owner.progressState;
                progressState.m(null, showProgress);
                return WH2.a;
            }

            default:
                break;
        }
        // Unchecked cast; a value that is not a List fails with ClassCastException.
        List documents = (List) value;
        CallViewModel viewModel = owner;
        viewModel.ofertaDocuments.l(documents);
        // The event is logged after ofertaDocuments receives the list, once per emission.
        viewModel.analytics.logEvent("oferta_call_notion");
        return WH2.a;
    }
}
