package io.galvafen.rxqiniu;

/**
 * description: 生成保存到七牛服务器的key
 */
public interface KeyGenerator {
    /**
     * 自定义由七牛保存的key
     */
    String generateKey(String fileName);
}
