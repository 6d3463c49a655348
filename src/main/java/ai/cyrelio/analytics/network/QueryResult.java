/*
 * Enumerates four query outcomes: success, parse error, no query, failed parameters.
 */
package ai.cyrelio.analytics.network;

public enum QueryResult {
  SUCCESS,
  PARSE_ERROR,
  NO_QUERY,
  GET_PARAMS_FAILED,
}
