package io.galvafen.rxqiniu;

import rx.Observer;

/**
 * description: 顺序上传时发出下一次请求的token
 */
class TokenEmitter {
    final Observer<String> observer;
    private String token;

    TokenEmitter(Observer<String> observer) {
        this.observer = observer;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Emits the stored token again, which starts the next request.
     */
    public void emitToken() {
        // Emits whatever setToken stored last, or null if it was never called.
        observer.onNext(token);
    }
}
