/*
 * Runs the base decoding loop and turns a MediaCodec.CodecException, a class available from API
 * level 21, into the renderer's own checked MediaCodecCodecException. The new exception's message
 * adds the codec's error code, diagnostic info and its recoverable and transient flags to the
 * stack trace. The base run() catches the rethrown exception, stops the decoder and passes that
 * text to the error listener.
 */
package ru.velsania.forpostplayer;

import android.media.MediaCodec;
import android.view.Surface;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class H264RendererLollipop extends H264Renderer {

  // Конструктор
  // p_surface           - Поверхность
  // p_width             - Ширина изображения
  // p_height            - Высота изображения
  // p_sps               - Заголовок sps
  // p_pps               - Заголовок pps
  public H264RendererLollipop(
    final Surface p_surface,
    final int p_width,
    final int p_height,
    final byte[] p_sps,
    final byte[] p_pps
  )
  {
    super(p_surface, p_width, p_height, p_sps, p_pps);
  }

  // Основная процедура выполнения потока
  @Override
  protected void exec() throws IOException, InterruptedException, MediaCodecCodecException {
    try
    {
      // Вызов метода с реальным декодированием
      super.exec();

    } catch (MediaCodec.CodecException e)
    {
      StringWriter errors = new StringWriter();
      e.printStackTrace(new PrintWriter(errors));
      // The stack trace comes first, followed by four name=value lines read from the codec
      // exception.
      String errorString = errors.toString()
                           + "\n" + "ErrorCode=" + e.getErrorCode()
                           + "\n" + "DiagnosticInfo=" + e.getDiagnosticInfo()
                           + "\n" + "Recoverable=" + e.isRecoverable()
                           + "\n" + "Transient=" + e.isTransient();

      // Logged here as well because the base run() only logs the error when a listener is set and
      // the thread was not stopped.
      ForpostPlayer.addLogMessage("MediaCodec.CodecException: " + errorString);

      // Выбрасываем ошибку декодера
      throw new MediaCodecCodecException(errorString);
    }
  }
}
