package ru.velsania.forpostplayer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;

// Поток рендера потока данных h264 на поверхность
public class H264Renderer extends Thread {

  // Тип слушателя событий возникающих при ошибках воспроизведения
  interface OnErrorListener {
    // Ошибка воспроизведения
    void onError(String error);
  }
  // Указатель на слушателя событий возникающих при ошибках воспроизведения
  public OnErrorListener onErrorListener = null;

  // Тип слушателя событий возникающих при получении отладочной информации
  interface OnDebugListener {
    // Отладочная информация
    void onDebug(String debug);
  }
  // Указатель на слушателя событий возникающих при получении отладочной информации
  public OnDebugListener onDebugListener = null;

  // Тип слушателя событий о старте воспроизведения
  interface OnPlayStartedListener {
    // Старт воспроизведения
    void onPlayStarted();
  }
  // Указатель на слушателя событий возникающих при старте воспроизведения
  public OnPlayStartedListener onPlayStartedListener = null;

  // Тип слушателя событий возникающих при получении очередного фрейма
  interface OnFrameListener {
    // Возврат очередного фрейма
    void onFrame(Bitmap frame);
  }
  // Указатель на слушателя событий возникающих при получении очередного фрейма
  public OnFrameListener onFrameListener = null;

  // Тип слушателя событий возникающих при старте/окончании буферизации
  interface OnBufferingStartedListener {
    // Событие старта/окончания буферизации
    void onBufferingStarted(boolean start);
  }
  // Указатель на слушателя событий возникающих при старте буферизации
  public OnBufferingStartedListener onBufferingStartedListener = null;

  // Плеер h264
  protected MediaCodec decoder = null;

  // Флаг начала буферизации
  protected boolean isBuffering = false;

  // Возникла ошибка во время воспроизведения
  protected boolean error = false;

  // Остановлен ли поток
  public volatile boolean stopped = false;

  // Ссылка на поверхность
  protected Surface surface;

  // Ширина изображения
  protected int width;
  // Высота изображения
  protected int height;

  // Первый полученный фрейм декодирован
  protected boolean firstFrameDecoded = false;

  // Заголовок SPS
  protected byte[] sps;

  // Заголовок PPS
  protected byte[] pps;

  // Преобразователь фрейма в растровые данные
  protected YuvConverter yuvConverter = null;

  // Активити. С помощью переменной суем в ImageUtil.YUV_toRGB, чтобы там создать Bitmap
  public Activity activity = null;

  /*
    От этого числа напрямую зависит задержка при воспроизведении.
    Чем больше число, тем больше задержка в воспроизведении.
  */
  public int bufferSizeInFrames = 0;

  // Пакет с данными для H264Renderer
  public class NALU {
    // Метка времени пакета
    int timestamp;

    // Данные пакета с данными
    byte[] data;
  }

  // Создание пакета с данными
  public NALU createNALU() {
    // NALU is an inner class, so instances need an enclosing renderer. That is why this factory
    // exists.
    return new NALU();
  }

  // Коллекция NAL юнитов для декодирования
  public ConcurrentLinkedQueue<NALU> nalUnits = new ConcurrentLinkedQueue<NALU>();

  // Длительность в мс.
  protected long duration = 0;

  // Конструктор
  // p_surface           - Поверхность
  // p_width             - Ширина изображения
  // p_height            - Высота изображения
  // p_sps               - Заголовок sps
  // p_pps               - Заголовок pps
  public H264Renderer(
    final Surface p_surface,
    final int p_width,
    final int p_height,
    final byte[] p_sps,
    final byte[] p_pps
  )
  {
    super();
    surface = p_surface;
    width = p_width;
    height = p_height;
    sps = p_sps;
    pps = p_pps;
  }

  @Override
  public void run() {

    // Текст ошибки
    String errorStr = "";

    error = false;

    ForpostPlayer.addLogMessage("H264Renderer thread started");

    try
    {
      // Вызов метода с реальным декодированием
      exec();
      ForpostPlayer.addLogMessage("H264Renderer thread finished");

    } catch (Exception e)
    {
      StringWriter errors = new StringWriter();
      e.printStackTrace(new PrintWriter(errors));
      final String errorString = errors.toString() + "\nmessage=" + e.getMessage();

      errorStr = errorString;
      error = true;
    }

    // Завершаем работу декодера
    stopDecoder();

    // Вызываем слушателя ошибки, если он определён и ошибка действительно была
    if (error && (onErrorListener != null))
    {
      // Дополнительная проверка, что ошибка произошла не когда уже поток не должен работать
      if (!stopped)
      {
        // Вызываем слушателя ошибки
        ForpostPlayer.addLogMessage("H264Renderer::run: error=" + errorStr);
        // The listener is called on this renderer thread.
        onErrorListener.onError(errorStr);
      }
    }
  }

  // Основная процедура выполнения потока
  protected void exec() throws IOException, InterruptedException, MediaCodecCodecException {

    decoder = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
    ForpostPlayer.addLogMessage("Decoder is created");

    // Настройки поверхности, на которую отрисовывается
    MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
    ForpostPlayer.addLogMessage("MediaFormat is created: width=" + width + ", height=" + height);

    // Ждём, когда поверхность будет валидной (иногда бывает не валидной)
    // Но если в течение приличного времени она так и не стала валидной - идём дальше
    for (int surfaceValid = 0; (surface != null) && !surface.isValid() && (surfaceValid < 5); surfaceValid++)
      sleep(500);
    ForpostPlayer.addLogMessage("H264Renderer: surface.isValid=" + (surface != null ? surface.isValid() : "null"));

    // Запускаем декодер
    decoder.configure(format, surface, null, 0);

    decoder.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT);

    decoder.start();

    if (decoder != null)
    {
      // Очередь на декодирование
      ConcurrentLinkedQueue<NALU> queue = new ConcurrentLinkedQueue<NALU>();

      // Момент начала отсчёта задержки
      long unlockDate = 0;

      // Дата отображения фрейма на экран
      // Используется для замера интервала между выводами фреймов
      long showDate = 0;

      // Время первого фрейма в потоке
      long firstFrameTime = 0;

      // Время фрейма, с которого начат текущий отсчёт задержки
      long currentFrameTime = 0;

      // Текущий пакет на декодирование
      NALU cur = null;

      // Thread.interrupted() clears the flag, so an interrupt ends the loop once.
      while (!stopped && !Thread.interrupted())
      {

        // Окончание задержки буфферизации
        if (firstFrameDecoded && isBuffering) {
          // Buffering ends only after the first frame has decoded and the queue holds at least
          // bufferSizeInFrames units. Until then the loop polls every 100 ms.
          if (nalUnits.size() < bufferSizeInFrames) {
            sleep(100);
            continue;
          }
          else {
            isBuffering = false;
            ForpostPlayer.addLogMessage("H264Renderer: finish buffering");
            if (onBufferingStartedListener != null) {
              onBufferingStartedListener.onBufferingStarted(false);
            }
            // Resetting unlockDate makes the next frame a new timing anchor, so the time spent
            // buffering is not counted as lateness.
            unlockDate = 0;
          }
        }

        // Пакет на декодирование
        if (cur == null)
          cur = nalUnits.poll();

        // Старт задержки буфферизации
        if (cur == null && bufferSizeInFrames > 0 && !isBuffering) {
          isBuffering = true;
          ForpostPlayer.addLogMessage("H264Renderer: start buffering");
          if (onBufferingStartedListener != null) {
            onBufferingStartedListener.onBufferingStarted(true);
          }
        }

        if (onDebugListener != null)
          onDebugListener.onDebug("NALU is " + (cur != null ? "ok" : "null"));

        // Кладём фрейм в декодер
        if (cur != null)
        {

          // Начало отсчёта задержки
          if (unlockDate == 0) {

            // Старт задержки
            unlockDate = System.currentTimeMillis();

            // Время фрейма, с которого начат отсчёт
            currentFrameTime = cur.timestamp;

            // firstFrameTime is set only while it is still 0, so a timestamp of 0 leaves it unset
            // until a later anchor.
            if (firstFrameTime == 0)
              // Установка времени фрейма для первого фрейма
              firstFrameTime = currentFrameTime;

            // Очистка очереди
            queue.clear();
          }

          long startTime = System.currentTimeMillis();

          // This waits at most 10 ms (10000 µs) for a free input buffer.
          final int inputBufferIndex = decoder.dequeueInputBuffer(10000);

          if (onDebugListener != null)
            onDebugListener.onDebug("Input buffer index is " + inputBufferIndex);

          // Попытка поместить фрейм во входной буфер декодера
          if (inputBufferIndex >= 0)
          {
            final ByteBuffer inputBuffer;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
              inputBuffer = decoder.getInputBuffer(inputBufferIndex);
            else
              inputBuffer = decoder.getInputBuffers()[inputBufferIndex];

            inputBuffer.clear();
            inputBuffer.put(cur.data, 0, cur.data.length);
            // Timestamps are in milliseconds and the codec wants microseconds relative to the
            // first frame. For example, firstFrameTime 5000 and timestamp 5040 give 40000 µs.
            decoder.queueInputBuffer(inputBufferIndex, 0, cur.data.length, (cur.timestamp - firstFrameTime) * 1000, 0);

            cur = null;
          }
        }

        // Вычитка декодированного фрейма
        MediaCodec.BufferInfo info = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) ? new MediaCodec.BufferInfo() : null;
        int outputBufferIndex = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && info != null)
          outputBufferIndex = decoder.dequeueOutputBuffer(info, 0);

        if (onDebugListener != null)
          onDebugListener.onDebug("Output buffer index is " + outputBufferIndex);

        if (outputBufferIndex >= 0)
        {
          Image image = null;

          // Without a surface, frames are read as Image objects, which is possible only from API
          // 21. With a surface, the codec draws directly.
          if (surface == null) {

            // Получение изображения
            if ( Build.VERSION.SDK_INT >= 21)
              image = decoder.getOutputImage(outputBufferIndex);

            if (image != null)
            {
              // Если конвертер не задан, то преобразуем в RGB здесь и отправляем слушателю
              if (yuvConverter == null)
              {
                // The conversion runs before the pacing delay, so its cost counts toward the
                // elapsed time.
                Bitmap bitmap = ImageUtil.YUV_toRGB(ImageUtil.YUV_420_888toBytes(image), image.getWidth(), image.getHeight(), activity);

                showDate = System.currentTimeMillis();
                // Время фрейма по данным декодера
                long frameTime = info.presentationTimeUs / 1000;

                // Задержка воспроизведения
                long d = 0;
                if (frameTime >= 0)
                {
                  // Время до вывода фрейма: смещение фрейма от начала отсчёта минус время, прошедшее с начала отсчёта
                  d = (frameTime - (currentFrameTime - firstFrameTime)) - (System.currentTimeMillis() - unlockDate);
                  // Определяем длительность видео
                  duration = frameTime;
                }

                // Если время до следующего фрейма больше нуля - выполнется задержка
                if (d > 0) {
                  try {
                    // An interrupt during the pacing sleep returns from exec, and run() then still
                    // calls stopDecoder.
                    sleep(d);
                  } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                  }
                }

                if ( onFrameListener != null && bitmap != null ) { onFrameListener.onFrame(bitmap); }
              }
              else {
                YuvConverter.YuvData data = yuvConverter.createYuvData();
                data.data = ImageUtil.YUV_420_888toNV21(image);
                data.imageWidth = image.getWidth();
                data.imageHeight = image.getHeight();
                // In converter mode, frames are only handed to the converter's queue. No pacing
                // and no onFrame call happen here.
                yuvConverter.yuvDataUnits.add(data);
              }
            }
          }
          else if (surface != null)
          {
            // Выполнение задержки перед выводом фрейма на поверхность
            if (info != null)
            {
              // Интервал с момента вывода предыдущего фрейма
              long dx = System.currentTimeMillis() - showDate;
              // Запоминаем время вывода фрейма
              showDate = System.currentTimeMillis();

              // Время фрейма по данным декодера
              long frameTime = info.presentationTimeUs / 1000;
              // Смещение фрейма от начала отсчёта
              long tsDelta = 0;
              if (frameTime >= 0)
              {
                // Определяем длительность видео
                duration = frameTime;
                tsDelta = frameTime - (currentFrameTime - firstFrameTime);
              }
              else {
                ForpostPlayer.addLogMessage("currentTimestamp is null");
              }

              // Задержка воспроизведения: смещение фрейма минус время, прошедшее с начала отсчёта
              long d = tsDelta - (System.currentTimeMillis() - unlockDate);

              ForpostPlayer.addLogMessage("threadId=" + Thread.currentThread().getId() + ", dx=" + dx + ", d=" + d + ", info.presentationTimeUs=" + info.presentationTimeUs + ", currentTimestamp=" + frameTime + ", tsDelta=" + tsDelta);

              // Если время до следующего фрейма больше нуля - выполнется задержка
              if (d > 0) {
                try {
                  sleep(d);
                } catch (InterruptedException e) {
                  e.printStackTrace();
                  return;
                }
              }
            }
            else {
              ForpostPlayer.addLogMessage("info is null");
            }
          }

          long s = System.currentTimeMillis();

          // An output buffer is rendered only when it holds data.
          if (surface != null)
            // Вывод на экран (на поверхность)
            decoder.releaseOutputBuffer(outputBufferIndex, info.size > 0);
          else
            // Освобождение буфера без вывода на поверхность
            decoder.releaseOutputBuffer(outputBufferIndex, 0);

          // Empty output buffers do not count as the first frame. info is non-null here because an
          // index of 0 or more needs it.
          if ((info.size > 0) && !firstFrameDecoded)
          {
            // Первый фрейм декодирован
            firstFrameDecoded = true;
            ForpostPlayer.addLogMessage("H264Renderer: first frame decoded");

            // Если задан слушатель старта воспроизведения, то сработает
            if ( onPlayStartedListener != null ) { onPlayStartedListener.onPlayStarted(); }
          }
        }
        else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)
          ForpostPlayer.addLogMessage("decoder output buffers have changed.");
        else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED)
          ForpostPlayer.addLogMessage("decoder output format has changed to " + decoder.getOutputFormat());
      }
    }
  }

  // Останавливает декодирование
  public void stopDecoder() {

    if (decoder != null) {
      ForpostPlayer.addLogMessage("decoder.stop");

      try {
        // stop and release have separate try blocks, so release is still tried if stop throws.
        decoder.stop();

      } catch (Exception e) {
        StringWriter errors = new StringWriter();
        e.printStackTrace(new PrintWriter(errors));
        final String errorString = errors.toString() + "\nmessage=" + e.getMessage();
        ForpostPlayer.addLogMessage("H264Renderer::run: error=" + errorString);
      }

      ForpostPlayer.addLogMessage("decoder.release");

      try {
        decoder.release();
      } catch (Exception e) {
        StringWriter errors = new StringWriter();
        e.printStackTrace(new PrintWriter(errors));
        final String errorString = errors.toString() + "\nmessage=" + e.getMessage();
        ForpostPlayer.addLogMessage("H264Renderer::run: error=" + errorString);
      }
      // Clearing decoder makes repeated calls skip this block.
      decoder = null;
    }

    if (yuvConverter != null) {
      yuvConverter.stopped = true;

      try {
        // Ожидаем завершения потока конвертера, прерываем его, только если он не завершился
        ForpostPlayer.addLogMessage("H264Renderer.stopDecoder: before yuvConverter.join");
        // This waits up to 3 s for the converter to see stopped. It is interrupted only if still
        // alive after that.
        yuvConverter.join(3000);
        ForpostPlayer.addLogMessage("H264Renderer.stopDecoder: after yuvConverter.join");
      }
      catch (InterruptedException e) {
        StringWriter errors = new StringWriter();
        e.printStackTrace(new PrintWriter(errors));
        final String errorString = errors.toString() + "\nmessage=" + e.getMessage();
        ForpostPlayer.addLogMessage("H264Renderer.stopDecoder: " + errorString);
      }

      if (!yuvConverter.isInterrupted() && yuvConverter.isAlive()) {
        ForpostPlayer.addLogMessage("H264Renderer.stopDecoder: yuvConverter.interrupt");
        yuvConverter.interrupt();
      }

      yuvConverter = null;
    }
  }

  // Ошибка декодера
  class MediaCodecCodecException extends Exception {
    public MediaCodecCodecException(String error) {
      super(error);
    }
  }

  // Возвращает состояние, что в процессе воспроизведения произошла ошибка
  public boolean isError() {
    return error;
  }

  public long getDuration() {
    return duration;
  }

  // Слушатель появления новых изображений в ImageReader
  private static class ImageListener implements ImageReader.OnImageAvailableListener {

    // Ссылка на владельца
    public H264Renderer renderer;

    @Override
    public void onImageAvailable(ImageReader reader) {
      try {
        Log.d("newFrame", "img");

        // acquireLatestImage drops older pending images. Closing img returns its slot to the
        // reader.
        Image img = reader.acquireLatestImage();

        if (img != null) {
          try {
            img.getPlanes();
            img.getWidth();
            img.getHeight();
          } catch (Exception e) {
            Log.d("Encoding Error", e.getMessage());
          }

          if (img != null) {
            img.close();
          }
        }
      }
      catch (Exception e) {
        Log.d("Unknown Error", e.getMessage());
      }
    }
  }
}
