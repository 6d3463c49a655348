/*
 * Event message of type ai_image_generation_notify, built from its JSON body.
 */
package app.im.message;

public final class AiImageGenerationNotify extends EventMessage {

    public AiImageGenerationNotify(String json) {
        super("ai_image_generation_notify", json);
    }
}
