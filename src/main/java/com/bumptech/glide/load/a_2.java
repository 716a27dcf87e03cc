/*
 * Asks a list of ImageHeaderParser objects, in list order, for an int result or an image type, and
 * returns the first answer that is not the "no answer" value (-1 or ImageType.UNKNOWN). The stream
 * methods mark the stream once and reset it after every parser, so each parser reads from the same
 * start. The ByteBuffer method sets the position back to 0 instead. A null source or an empty
 * parser list yields the "no answer" value at once.
 */
package com.bumptech.glide.load;

import pools.ArrayPool;

import streams.SimpleScreen;

import buffers.BufferCache;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2 {
  public static int a(
      @NonNull ArrayList parsers, InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
      if (is == null) {
          return -1;
      } else {
          // The stream is wrapped in SimpleScreen, backed by the pool, when it cannot mark,
          // because the loop below depends on mark and reset.
          if (!is.markSupported()) {
              is = new SimpleScreen(is, byteArrayPool);
          }

          // The read limit is 5242880 bytes (5 × 1024 × 1024). Under the InputStream contract,
          // reset may fail if a parser reads past this limit.
          is.mark(5242880);
          int size = parsers.size();

          for (int i = 0; i < size; ++i) {
              ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
              int orientation;
              try {
                  orientation = parser.a(is, byteArrayPool);
              } finally {
                  // This runs even when the parser throws, so the stream is back at the mark
                  // before the exception leaves this method.
                  is.reset();
              }

              // -1 means this parser had no answer, so the loop moves on. For example, if the
              // first parser gives -1 and the second gives 6, the method returns 6.
              if (orientation != -1) {
                  return orientation;
              }
          }

          return -1;
      }
  }

  @NonNull
  public static ImageHeaderParser.ImageType b(
      @NonNull ArrayList parsers, InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
      if (is == null) {
          return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
          if (!is.markSupported()) {
              is = new SimpleScreen(is, byteArrayPool);
          }

          is.mark(5242880);
          int size = parsers.size();

          for (int i = 0; i < size; ++i) {
              ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
              ImageHeaderParser.ImageType type;
              try {
                  type = parser.d(is);
              } finally {
                  is.reset();
              }

              if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                  return type;
              }
          }

          return ImageHeaderParser.ImageType.UNKNOWN;
      }
  }

  @NonNull
  public static ImageHeaderParser.ImageType c(
      @NonNull ArrayList parsers, ByteBuffer byteBuffer) throws IOException {
      if (byteBuffer == null) {
          return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
          int size = parsers.size();

          for (int i = 0; i < size; ++i) {
              ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);

              ImageHeaderParser.ImageType type;
              // The Buffer cast binds the call to Buffer.position(int), which exists on all Java
              // versions, rather than to the ByteBuffer override added in Java 9.
              try {
                  type = parser.b(byteBuffer);
              } finally {
                  AtomicReference reference = BufferCache.reference;
                  // rewind so the next parser reads from the start
                  ((Buffer) byteBuffer).position(0);
              }

              if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                  return type;
              }
          }

          return ImageHeaderParser.ImageType.UNKNOWN;
      }
  }
}
