/*
 * Carries a JSON string; json() sets it and returns the same object for chaining.
 */
package body;

public class JsonBody {
    public String json;

    public JsonBody json(String json) {
        this.json = json;
        return this;
    }
}
