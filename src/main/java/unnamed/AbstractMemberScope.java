/*
 * Gives MemberScope a base whose lookups find nothing: descriptor, variable and function queries
 * return EmptyList.INSTANCE, and classifier queries return null. The two name-set methods are
 * built on getContributedDescriptors, so a subclass that overrides only that method gets matching
 * function and variable names with no further code.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractMemberScope implements MemberScope {
    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getContributedVariables(Name name, NoLookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        return EmptyList.INSTANCE;
    }

    /**
     * Collects the name of each NamedDescriptor that getContributedDescriptors yields for the
     * FUNCTIONS kind with no name filtering, and skips other descriptor types. The LinkedHashSet
     * drops duplicate names and keeps first-seen order, so two overloads named foo give one entry.
     * With this class's own empty descriptor list, the result is an empty set.
     */
    @Override
    public Set getFunctionNames() {
        Iterable descriptors = getContributedDescriptors(DescriptorKindFilter.FUNCTIONS, NameFilters.ALL);
        Set names = new LinkedHashSet<>();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof NamedDescriptor) {
                Name name = ((NamedDescriptor) descriptor).getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                names.add(name);
            }
        }
        return (Set) names;
    }

    /**
     * Returns null rather than an empty set, so callers must handle null.
     */
    @Override
    public Set getClassifierNames() {
        return null;
    }

    @Override
    public ClassDescriptor getContributedClassifier(Name name, NoLookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return null;
    }

    @Override
    public Collection getContributedFunctions(Name name, NoLookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        return EmptyList.INSTANCE;
    }

    /**
     * Works like getFunctionNames but uses the VARIABLES filter.
     */
    @Override
    public Set getVariableNames() {
        Iterable descriptors = getContributedDescriptors(DescriptorKindFilter.VARIABLES, NameFilters.ALL);
        Set names = new LinkedHashSet<>();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof NamedDescriptor) {
                Name name = ((NamedDescriptor) descriptor).getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                names.add(name);
            }
        }
        return (Set) names;
    }
}
