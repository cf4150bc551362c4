package unnamed;

/* Stands in for Coil's AsyncImage as the screens see it: records an image node with its URL. */
public class Images {
    public static void image(String url, String description, Modifier modifier, Session session) {
        ComposeNode node = session.addNode(new ComposeNode("image"));
        node.apply(modifier);
        node.url = url;
        node.text = description;
    }
}
