/*
 * Fluent share-content contract: setters return the builder for chaining; send dispatches the
 * content.
 */
package com.cyrimex.api.share.builder;

public interface ShareBuilder {

    ShareBuilder setUrl(String url);

    ShareBuilder setImages(String... urls);

    void send();

    ShareBuilder setTitle(String title);

    ShareBuilder setDescription(String description);

}
