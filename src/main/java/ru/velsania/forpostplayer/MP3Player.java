/*
 * Decodes MPEG audio samples that other threads add to the samples queue and plays the resulting
 * PCM through a streaming AudioTrack. The constructor creates, configures and starts the decoder
 * and opens the track, so run() can feed it at once. Each loop pass polls one sample, pushes it
 * into a decoder input buffer, then checks once for decoded output without waiting and writes it
 * to the track unless muted. The loop ends when stopped is set or the thread is interrupted, after
 * which the decoder is stopped and released and the track is released.
 */
package ru.velsania.forpostplayer;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;

// Поток проигрывания mp3
public class MP3Player extends Thread {

  // Плеер mp3
  protected MediaCodec decoder = null;

  // Дорожка для проигрывания транслируемых данных
  protected AudioTrack track = null;

  // Остановлен ли поток
  public volatile boolean stopped = false;

  // Старт воспроизведения аудио-дорожки
  protected boolean trackPlayStarted = false;

  // Задано ли отключение звука
  protected volatile boolean muted = false;

  // Данные для декодирования
  public class Sample {
    // Метка времени пакета
    int timestamp;

    // Данные пакета с данными
    byte[] data;
  }

  // Возвращает данные для декодирования
  public Sample createSample() {
    // Sample is an inner class and needs an instance of this player, so callers build samples
    // through this method before adding them to samples.
    return new Sample();
  }

  // Коллекция образцов для декодирования
  public ConcurrentLinkedQueue<Sample> samples = new ConcurrentLinkedQueue<Sample>();

  // Конструктор
  public MP3Player(
     int samplerate,
    int channelCount
  )
  {
    super();

    trackPlayStarted = false;

    // If creation fails, decoder stays null, no track is created and run() exits without decoding
    // anything.
    try {
      decoder = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_AUDIO_MPEG);
    } catch (IOException e) {
      e.printStackTrace();
    }

    if (decoder != null)
    {
      final MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_MPEG, samplerate, channelCount);

      // No surface is passed, because the output is read back as PCM bytes from output buffers.
      decoder.configure(format, null, null, 0);

      ForpostPlayer.addLogMessage("MP3Player: decoder is configured");

      // Создание трека для проигрывания принятых данных
      int minsize = AudioTrack.getMinBufferSize(samplerate, channelCount > 1 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
      // The track is sized to the minimum buffer for this rate and channel layout, with more than
      // one channel treated as stereo. It is told the data is 16-bit PCM.
      track = new AudioTrack(AudioManager.STREAM_MUSIC, format.getInteger(MediaFormat.KEY_SAMPLE_RATE), channelCount > 1 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, minsize, AudioTrack.MODE_STREAM);

      try
      {
        ForpostPlayer.addLogMessage("MP3Player: track state before play = " + track.getState());
        // If play() throws, trackPlayStarted stays false and run() retries after the first PCM
        // write.
        track.play();
        trackPlayStarted = true;

      } catch (Exception e) {

        StringWriter errors = new StringWriter();
        e.printStackTrace(new PrintWriter(errors));
        final String errorString = errors.toString() + "\nmessage=" + e.getMessage();
        ForpostPlayer.addLogMessage("MP3Player: " + errorString);
      }

      decoder.start();
    }
  }

  @Override
  public void run() {

    ForpostPlayer.addLogMessage("MP3Player: run");

    try {
      // With an empty queue, a pass only checks the output side with a zero timeout, so the loop
      // does not pause between polls.
      if (decoder != null) {
        // Основной цикл воспроизведения
        while (!stopped && !interrupted()) {

          // Поступающие данные для сдачи на декодирование
          final Sample cur = samples.poll();

          ForpostPlayer.addLogMessage("MP3Player: sample is " + (cur != null ? "ok" : "null"));

          // Заталкиваем данные в декодер
          if (cur != null) {
            // Waits up to 10000 microseconds for a free input buffer. If none frees up, the polled
            // sample is not kept and is not retried.
            final int inIndex = decoder.dequeueInputBuffer(10000);

            ForpostPlayer.addLogMessage("MP3Player: input buffer index is " + inIndex);

            // Если нашлось свободное место
            if (inIndex >= 0) {

              final ByteBuffer buffer;
              if (Build.VERSION.SDK_INT >= 21)
                buffer = decoder.getInputBuffer(inIndex);
              else
                buffer = decoder.getInputBuffers()[inIndex];

              buffer.clear();
              // Что видим, то и суем в декодер
              buffer.put(cur.data, 0, cur.data.length);
              // Timestamps are in milliseconds and the codec takes microseconds. The long multiply
              // matters: 3000000 ms gives 3000000000 µs, which exceeds the int range.
              decoder.queueInputBuffer(inIndex, 0, cur.data.length, cur.timestamp * 1000L, 0);
            }
          }

          // Извлекаем PCM данные из декодера
          final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

          // A zero timeout returns at once. Negative results are status codes handled below.
          final int outIndex = decoder.dequeueOutputBuffer(info, 0);

          ForpostPlayer.addLogMessage("MP3Player: output buffer index is " + outIndex);

          // Если есть что извлечь
          if (outIndex >= 0) {

            final ByteBuffer buffer;
            // Получаем буфер с PCM данными
            if (Build.VERSION.SDK_INT >= 21)
              buffer = decoder.getOutputBuffer(outIndex);
            else
              buffer = decoder.getOutputBuffers()[outIndex];

            // Copies exactly info.size bytes from the current position, then restores the
            // position. For example, info.size 4608 yields a 4608-byte array.
            if (buffer != null) {
              // Данные PCM
              byte[] pcm = new byte[info.size];

              // Извлекаем сами данные
              int position = buffer.position();
              buffer.get(pcm);
              buffer.position(position);

              // Помещаем в поток проигрывания
              if (!muted)
              {
                // When muted, output is still dequeued and released, so decoding keeps pace with
                // input and only the write is skipped.
                ForpostPlayer.addLogMessage("MP3Player: data written = " + track.write(pcm, 0, pcm.length));
              }

              // Заводим, если не заведён
              if (!trackPlayStarted) {
                try {
                  ForpostPlayer.addLogMessage("MP3Player: try to play again, track state = " + track.getState());
                  track.play();
                  trackPlayStarted = true;

                } catch (Exception e) {

                  StringWriter errors = new StringWriter();
                  e.printStackTrace(new PrintWriter(errors));
                  final String errorString = errors.toString() + "\nmessage=" + e.getMessage();
                  ForpostPlayer.addLogMessage("MP3Player: " + errorString);
                }
              }
            }
            // Released without rendering because the codec has no surface.
            decoder.releaseOutputBuffer(outIndex, false);

          } else if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
            ForpostPlayer.addLogMessage("MP3Player: decoder output buffers have changed");

          } else if (outIndex == -1) {
            ForpostPlayer.addLogMessage("MP3Player: timed out!");
          }
        }
      }

      // On a normal exit the track is stopped here. The finally block then calls stopDecoder()
      // again, which does nothing once decoder is null, and releases the track. If an exception is
      // thrown, stop() is skipped but release() still runs.
      stopDecoder();

      if (track != null)
        track.stop();

    } catch (Exception e) {

      StringWriter errors = new StringWriter();
      e.printStackTrace(new PrintWriter(errors));
      final String errorString = errors.toString();

      ForpostPlayer.addLogMessage("MP3Player: " + errorString);
    } finally {
      stopDecoder();

      if (track != null)
        track.release();
    }
  }

  // Останавливает декодирование
  public void stopDecoder()
  {
    // The null check and the reset to null at the end make repeated calls harmless. Stop and
    // release each catch their own exceptions, so release is attempted even if stop fails.
    if (decoder != null) {
      ForpostPlayer.addLogMessage("MP3Player: decoder.stop");

      try {
        decoder.stop();

      } catch (Exception e) {
        StringWriter errors = new StringWriter();
        e.printStackTrace(new PrintWriter(errors));
        final String errorString = errors.toString() + "\nmessage=" + e.getMessage();

        ForpostPlayer.addLogMessage("MP3Player::run: error=" + errorString);
      }

      ForpostPlayer.addLogMessage("MP3Player: decoder.release");

      try {
        decoder.release();
      } catch (Exception e) {
        StringWriter errors = new StringWriter();
        e.printStackTrace(new PrintWriter(errors));
        final String errorString = errors.toString() + "\nmessage=" + e.getMessage();
        ForpostPlayer.addLogMessage("MP3Player::run: error=" + errorString);
      }

      decoder = null;
    }
  }

  // Задать состояние отключения звука
  public void setMuted(boolean p) {
    // muted is volatile, so the playback thread sees a change made from another thread on its next
    // output buffer.
    muted = p;
  }

  // Возвращает состояние отключения звука
  public boolean getMuted() {
    return muted;
  }
}
