/*
 * Builds one shared default audio sink factory when the class loads.
 */
package unnamed;

public abstract class AudioSinks {

  public static final AudioSinkFactory DEFAULT_FACTORY;

  static {
    SinkOptions options = new SinkOptions((byte) 16);
    DEFAULT_FACTORY = new AudioSinkFactory(options, (byte) 0);
  }
}
