/*
 * Stand-ins for the media3 types TrackOutput's signatures name: BufferedData (ParsableByteArray),
 * InputSource (DataReader), SampleMetadata (TrackOutput.CryptoData) and the exceptions its reads
 * declare (ParserException and the data-source failures), each an IOException as in media3.
 */
package unnamed;

import java.io.IOException;

interface BufferedData {
}

interface InputSource {
}

interface SampleMetadata {
}

class ParserException extends IOException {
}

class DataException extends IOException {
}

class SeekException extends IOException {
}

class EndOfStreamException extends IOException {
}

class ChannelException extends IOException {
}

class DrmException extends IOException {
}
