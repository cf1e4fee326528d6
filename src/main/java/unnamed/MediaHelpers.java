/*
 * Static one-line forwarders to Android media APIs. Most set one field on a
 * TrackChangeEvent.Builder, one sets the DRM type on a PlaybackMetrics.Builder, and one constructs
 * a MediaRecorder from a Context. Each passes its argument through unchanged, so validity rules
 * are those of the platform setters. The metrics builders and the Context constructor of
 * MediaRecorder exist only from API level 31, so callers must check the device level before using
 * any of these.
 */
package unnamed;

import android.content.Context;
import android.media.MediaRecorder;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class MediaHelpers {
	public static void setWidth(TrackChangeEvent.Builder trackChangeEventBuilder, int value) {
		trackChangeEventBuilder.setWidth(value);
	}

	public static void setCodecName(TrackChangeEvent.Builder trackChangeEventBuilder, String value) {
		trackChangeEventBuilder.setCodecName(value);
	}

	public static void setHeight(TrackChangeEvent.Builder trackChangeEventBuilder, int value) {
		trackChangeEventBuilder.setHeight(value);
	}

	public static void setChannelCount(TrackChangeEvent.Builder trackChangeEventBuilder, int value) {
		trackChangeEventBuilder.setChannelCount(value);
	}

	public static MediaRecorder createMediaRecorder(Context context) {
		return new MediaRecorder(context);
	}

	public static void setDrmType(PlaybackMetrics.Builder playbackMetricsBuilder, int value) {
		playbackMetricsBuilder.setDrmType(value);
	}

	/**
	 * Passes 1, the value of TrackChangeEvent.TRACK_STATE_ON, which marks the track as started.
	 */
	public static void setTrackStateActive(TrackChangeEvent.Builder trackChangeEventBuilder) {
		trackChangeEventBuilder.setTrackState(1);
	}

	public static void setTrackChangeReason(TrackChangeEvent.Builder trackChangeEventBuilder, int value) {
		trackChangeEventBuilder.setTrackChangeReason(value);
	}

	public static void setContainerMimeType(TrackChangeEvent.Builder trackChangeEventBuilder, String value) {
		trackChangeEventBuilder.setContainerMimeType(value);
	}

	public static void setBitrate(TrackChangeEvent.Builder trackChangeEventBuilder, int value) {
		trackChangeEventBuilder.setBitrate(value);
	}

	public static void setSampleMimeType(TrackChangeEvent.Builder trackChangeEventBuilder, String value) {
		trackChangeEventBuilder.setSampleMimeType(value);
	}
}
