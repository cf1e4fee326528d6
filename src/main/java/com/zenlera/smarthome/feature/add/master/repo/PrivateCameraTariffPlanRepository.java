/*
 * Parses a JSON string into a tariff value through the injected parser. Any parse error or null
 * result becomes InvalidTariffException, and the response's id, name and options that carry an id
 * are copied into a Tariff2.
 */
package com.zenlera.smarthome.feature.add.master.repo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AddOption;
import unnamed.EmptyList;
import unnamed.Failure;
import unnamed.GetTariffPlanPrivateCameraFromString;
import unnamed.InvalidTariffException;
import unnamed.JsonParser;
import unnamed.ResultKt;
import unnamed.Tariff2;

public final class PrivateCameraTariffPlanRepository implements GetTariffPlanPrivateCameraFromString {

    @NotNull
    public final JsonParser serviceFactory;

    public PrivateCameraTariffPlanRepository(@NotNull JsonParser serviceFactory) {
        this.serviceFactory = serviceFactory;
    }

    @Override
    @NotNull
    public Tariff2 getTariffPlan(@NotNull String tariffPlanId) throws InvalidTariffException {
        // Holds either the parsed response or a Failure wrapper, so the success path and the catch
        // below meet at one type check.
        Object result;
        try {
            result = (GetTariffPlanPrivateCameraFromStringImpl$Tariff) serviceFactory.adapter(
                    GetTariffPlanPrivateCameraFromStringImpl$Tariff.class
            ).fromJson(tariffPlanId);
        } catch (Throwable e) {
            // Any throwable, including malformed JSON, is wrapped here rather than rethrown, so a
            // parse error reaches callers as InvalidTariffException instead of the parser's own
            // exception.
            result = ResultKt.createFailure(e);
        }
        // A null parse result also ends up as null here, so it is rejected the same way as a parse
        // error.
        GetTariffPlanPrivateCameraFromStringImpl$Tariff tariffResp = result instanceof Failure ? null : (GetTariffPlanPrivateCameraFromStringImpl$Tariff) result;
        if (tariffResp == null) {
            throw InvalidTariffException.INSTANCE;
        }

        List<GetTariffPlanPrivateCameraFromStringImpl$Tariff.Option> options = tariffResp.options;
        List<AddOption> mappedOptions;
        if (options != null) {
            mappedOptions = new ArrayList<>();
            for (Object element : options) {
                Long id = ((GetTariffPlanPrivateCameraFromStringImpl$Tariff.Option) element).id;
                AddOption option;
                // Options without an id are dropped. For example, ids [5, null, 7] yield two
                // AddOption entries, 5 and 7, in input order.
                if (id != null) {
                    option = new AddOption(id, ((GetTariffPlanPrivateCameraFromStringImpl$Tariff.Option) element).name);
                } else {
                    option = null;
                }
                if (option != null) {
                    mappedOptions.add(option);
                }
            }
        } else {
            // A missing options array gives the shared empty list instead of a new list.
            mappedOptions = EmptyList.INSTANCE;
        }

        return new Tariff2(
                tariffResp.id,
                tariffResp.name,
                mappedOptions
        );
    }
}
