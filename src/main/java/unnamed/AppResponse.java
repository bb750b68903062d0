/*
 * Response base class whose succeeded() is true only for result code 0, and which is kept out of
 * JSON serialization.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.elvitor.framework.network.EndpointResponse;

public class AppResponse extends EndpointResponse {

    @JsonIgnore
    public boolean succeeded() {
          return getResultCode() == 0;
            
    }
}
