/*
 * Part of the backend stand-in (stubs/server): what each part's routes file implements. StubServer
 * calls reset() once to build the initial data, then register(); later reset() calls (one before each
 * test) put the data back to that initial state.
 */
package stubserver.routes;

import stubserver.Router;

public interface Routes {

    void register(Router router);

    void reset();
}
