// Stand-in for ExoPlayer's MetadataDecoderFactory.DEFAULT: handles one simple text
// metadata mime, whose sample bytes are UTF-8 text, instead of ID3, EMSG and SCTE-35.
package com.google.android.exoplayer2.metadata;

import com.google.android.exoplayer2.Format;

import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

/** Makes decoders that turn a sample's UTF-8 bytes into one {@link TextEntry}. */
public final class DefaultMetadataDecoderFactory implements MetadataDecoderFactory {

    public static final String MIME_TYPE = "text/plain";

    /** A metadata entry holding a sample's text. */
    public static final class TextEntry implements Metadata.Entry {

        public final String text;

        public TextEntry(String text) {
            this.text = text;
        }
    }

    public boolean supportsFormat(Format format) {
        return MIME_TYPE.equals(format.sampleMimeType);
    }

    public MetadataDecoder createDecoder(Format format) {
        return buffer -> {
            try {
                String text = StandardCharsets.UTF_8.newDecoder().decode(buffer.data).toString();
                return new Metadata(new TextEntry(text));
            } catch (CharacterCodingException e) {
                throw new MetadataDecoderException("Sample is not UTF-8 text", e);
            }
        };
    }
}
