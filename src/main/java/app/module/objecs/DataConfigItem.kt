package app.module.objecs

import app.module.utils.elog

/**
 * One entry of the data config, as Gson fills it from data.json or the config API.
 */
class DataConfig(
    val key: String = "",
    val data_version: String = "",
    val string_value: String = "",
    val bool_value: Boolean = false,
    val double_value: Double = 0.0,
    val long_value: Long = 0L
) {
    companion object {
        /** Logs the loaded entries as a table, one row an entry. */
        fun toTable(list: List<DataConfig>) {
            // The header's columns follow the order of the values written for each row below.
            elog("key | data_version | string_value | bool_value | double_value | long_value")
            list.forEach {
                // elog joins its arguments with single spaces, so each value ends up between " | "
                // separators.
                elog(it.key, "|", it.data_version, "|", it.string_value, "|", "${it.bool_value}", "|",
                    "${it.double_value}", "|", "${it.long_value}")
            }
        }
    }
}
