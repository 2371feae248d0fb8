/*
 * Holds recent log bytes in an 8192-byte memory-mapped file whose first four bytes store the write
 * position, so bytes left there by an earlier session are recovered on the next open. Writers put
 * bytes into buffer directly and then call updateHeader. saveToFile appends bytes from offset 4 up
 * to the stored position to the target file and resets the position to 4. open maps the file,
 * checks the stored position and flushes any leftovers, and close flushes and releases the
 * mapping.
 */
package com.netease.neliveplayer.proxy.log.mapped;

import android.text.TextUtils;

import com.netease.neliveplayer.proxy.log.file.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * 基于内存映射文件的日志缓冲区：前4字节记录写指针位置，其后为日志内容。
 */
public final class MappedLogBuffer {

    /**
     * Written directly by FileLogWriter; its position is the write pointer and stays at 4 or above
     * after updateHeader.
     */
    public MappedByteBuffer buffer;

    /**
     * FileLogWriter counts puts here and calls force after every 100.
     */
    public int writeCount = 0;
    /**
     * 映射文件
     */
    public File mapFile;
    /**
     * 目标文件
     */
    public File targetFile;
    /**
     * Stays open for as long as the mapping is used and is closed in close.
     */
    private RandomAccessFile randomAccessFile;

    /**
     * 当日志达到此大小，将其落地到日志文件
     */
    public final int flushThreshold;
    private final int mapSize;

    public MappedLogBuffer() {
        // The map is 8192 bytes, so flushThreshold is 4096.
        mapSize = 8 * 1024;
        flushThreshold = mapSize / 2;
    }

    /**
     * 打开缓冲区。这个操作属于初始化操作，需要读取文件。
     * 提醒：open之后需要调用close方法，否则资源将一直得不到回收。
     *  @param mapFile 映射文件的路径
     * @param targetFile 目标文件的路径
     */
    public boolean open(String mapFile, String targetFile) {

        // Empty paths return false and leave any mapping already open untouched.
        if (TextUtils.isEmpty(mapFile) || TextUtils.isEmpty(targetFile)) {

            return false;
        }

        // Reopening flushes the old buffer into the old target file before switching files.
        if (isOpen()) {
            close();
        }

        try {
            this.targetFile = FileUtil.createFile(targetFile);
            if (this.targetFile == null) {
                return false;
            }
            this.mapFile = FileUtil.createFile(mapFile);
            if (this.mapFile == null) {
                return false;
            }
            String canonicalPath = this.mapFile.getCanonicalPath();

            this.randomAccessFile = new RandomAccessFile(this.mapFile, "rw");

            // Only an empty file is resized; FileChannel.map in READ_WRITE mode also grows a
            // shorter file to mapSize.
            if (this.randomAccessFile.length() <= 0) {
                this.randomAccessFile.setLength(mapSize);
            }
            this.buffer = randomAccessFile.getChannel().map(FileChannel.MapMode.READ_WRITE, 0, mapSize);
            int pos;
            this.buffer.position(0);
            pos = buffer.getInt();

            // An unusable stored position, such as 0 in a new zero-filled file, is reset to 4,
            // which means the buffer is empty.
            if (pos < 4 || pos >= buffer.limit()) {

                buffer.position(0);
                pos = updateHeader();
            }
            buffer.position(pos);
            // Appends any bytes left by an earlier session to the target file before new writes
            // start.
            saveToFile();

            String canonicalPathAfter = this.mapFile.getCanonicalPath();
            int position = this.buffer.position();
            long length = this.mapFile.length();

        } catch (IOException e) {
            e.getMessage();

            return true;
        }
        return true;

    }

    /**
     * 关闭缓存区。
     */
    public void close() {

        if (this.buffer != null) {
            if (this.isOpen()) {
                // Unflushed bytes are saved only while the buffer is still open; clear then resets
                // position and limit but not the contents.
                this.saveToFile();
            }
            this.buffer.clear();
            this.buffer = null;
        }

        FileUtil.closeQuietly(this.randomAccessFile);
    }


   /**
     * 〈日志落地方法〉
     * <p>
    * 破坏性方法：日志落地后，缓存中的日志会被清空。
    *
     */
    public void saveToFile() {

    if (!this.isOpen()) {
      return;
    }

    if (targetFile == null) {
      return;
    }

        try {
            //从mmap获取日志内容
            this.buffer.position(0);
            // The stored header is used, not the current position, so bytes put without a later
            // updateHeader are not saved.
            int pos = buffer.getInt();
            if (pos < 4 || pos >= buffer.limit()) {
                pos = updateHeader();
            }
            if (pos <= 4) {
                return;
            }
            // A header of 104 copies the 100 bytes from offset 4 to 103.
            byte[] content = new byte[pos - 4];
            this.buffer.position(4);
            buffer.get(content, 0, content.length);

            //保存到log文件中
            FileUtil.append(content, targetFile.getAbsolutePath());

            //清空mmap中的内容
            this.buffer.position(0);
            pos = updateHeader();
            // Forcing the reset header to disk stops a restart from appending the same bytes
            // again; if the append throws first, the header stays and the bytes are kept for a
            // later flush.
            this.buffer.force();
            buffer.position(pos);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

   /**
     * 更新header头信息，即记录Writer Index的位置
     * <p>
    * 该方法不会主动执行force()方法，因此方存在数据安全性隐患。
     * <p>
    * 使用此方法时，可根据上下文情况选择是否执行force。
    *
     *
     * @return 返回写指针的位置
     */
    public int updateHeader() {

        // The current position becomes the stored write pointer, with a minimum of 4: position 0
        // stores 4 and moves to 4, while position 120 stores 120.
        int position = this.buffer.position();
        if (position < 4) {
            position = 4;
        }

        this.buffer.position(0);
        buffer.putInt(position);
        buffer.position(position);
        return position;
    }

    /**
     * 〈是否已经打开〉
     *
     * @return true started , false not start
     */
    public boolean isOpen() {
  // After close, buffer is null, so this returns false even though randomAccessFile keeps its
  // reference.
  return this.randomAccessFile != null && this.buffer != null;
  }
}
