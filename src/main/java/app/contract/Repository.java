/*
 * Marker interface that fixes BaseContract's context type to ContractContext and adds no members.
 */
package app.contract;

public interface Repository<T> extends BaseContract<T, ContractContext> {
}
