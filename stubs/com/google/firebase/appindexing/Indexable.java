// Stand-in for Firebase App Indexing's Indexable (library not served here): one item to index, a
// name and description under a URL.
package com.google.firebase.appindexing;

public class Indexable {
    final String name;
    final String description;
    final String url;

    private Indexable(Builder builder) {
        name = builder.name;
        description = builder.description;
        url = builder.url;
    }

    public static class Builder {
        private String name;
        private String description;
        private String url;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Indexable build() {
            return new Indexable(this);
        }
    }
}
