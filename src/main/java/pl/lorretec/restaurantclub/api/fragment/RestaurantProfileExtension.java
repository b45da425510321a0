/*
 * Holds the parsed data of one GraphQL fragment over a Restaurant: a type name, three optional
 * text fields, a required list of tags and two embedded fragments, with a nested model for each
 * tag. The Mapper classes build these objects from a ResponseReader. They read plain fields by
 * position in the static ResponseField arrays, then let nested mappers read the embedded fragment
 * data from the same reader. The marshaller() methods walk the same structure back out to a
 * ResponseWriter in the same order. Every field is final; toString and hashCode are computed on
 * first use and cached in volatile fields.
 */
package pl.lorretec.restaurantclub.api.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class RestaurantProfileExtension implements GraphqlFragment {
    /**
     * GraphQL text of the fragment; its selections match the fields read and written here, and the
     * spreads ...coordinates, ...contact and ...wholeTag correspond to the embedded Fragments
     * holders below.
     */
    public static final String FRAGMENT_DEFINITION = "fragment restaurantProfileExtension on Restaurant {\n"
            + "  __typename\n"
            + "  ...coordinates\n"
            + "  ...contact\n"
            + "  menuFileUrl\n"
            + "  webUrl\n"
            + "  description\n"
            + "  tags {\n"
            + "    __typename\n"
            + "    ...wholeTag\n"
            + "  }\n"
            + "}";

    /**
     * Order matters: Mapper.map reads slots 0 to 4 and marshaller() writes slots 0 to 4 by
     * position, so reordering entries changes which value pairs with which key. The boolean after
     * null marks a field as optional; only the three middle string fields are optional.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("menuFileUrl", "menuFileUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("webUrl", "webUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("tags", "tags", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String menuFileUrl;

    final String webUrl;

    final String description;

    final List<Tag> tags;

    /**
     * Data of the coordinates and contact spreads, read by Fragments.Mapper from the same reader
     * as the plain fields rather than from a key of its own.
     */
    private final Fragments fragments;

    /**
     * Cached result of toString; null until the first call builds it.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RestaurantProfileExtension(
            String __typename,
            String menuFileUrl,
            String webUrl,
            String description,
            List<Tag> tags,
            Fragments fragments
    ) {
        // Only __typename, tags and fragments are null-checked; menuFileUrl, webUrl and
        // description may stay null, which equals and hashCode allow for.
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.menuFileUrl = menuFileUrl;
        this.webUrl = webUrl;
        this.description = description;
        this.tags = Utils.checkNotNull(tags, "tags == null");
        this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
        return this.__typename;
    }

    public String menuFileUrl() {
        return this.menuFileUrl;
    }

    public String webUrl() {
        return this.webUrl;
    }

    public String description() {
        return this.description;
    }

    public List<Tag> tags() {
        return this.tags;
    }

    public Fragments fragments() {
        return this.fragments;
    }

    /**
     * Writes slots 0 to 4 in order and then lets the embedded fragments write into the same
     * writer, mirroring the order in which Mapper.map reads them.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], __typename);
                writer.writeString($responseFields[1], menuFileUrl);
                writer.writeString($responseFields[2], webUrl);
                writer.writeString($responseFields[3], description);
                // Each Tag is written as a nested object through its own marshaller; the raw List
                // handed to write is cast back to List<Tag> so each item can be marshalled.
                writer.writeList($responseFields[4], tags, new ResponseWriter.ListWriter() {
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Tag $item : (List<Tag>) items) {
                            listItemWriter.writeObject($item.marshaller());
                        }
                    }
                });
                // No key is written for the fragments; their fields go straight into this object's
                // writer.
                fragments.marshaller().marshal(writer);
            }
        };
    }

    public String toString() {
        // Built on the first call and reused afterwards; nested values print through their own
        // toString.
        if ($toString == null) {
            $toString = "RestaurantProfileExtension{"
                    + "__typename=" + __typename + ", "
                    + "menuFileUrl=" + menuFileUrl + ", "
                    + "webUrl=" + webUrl + ", "
                    + "description=" + description + ", "
                    + "tags=" + tags + ", "
                    + "fragments=" + fragments
                    + "}";
        }
        return $toString;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RestaurantProfileExtension) {
            RestaurantProfileExtension that = (RestaurantProfileExtension) o;
            // __typename, tags and fragments are compared directly because the constructor
            // rejected null for them; the three optional strings use a null-safe test in which two
            // nulls count as equal.
            return this.__typename.equals(that.__typename)
                    && ((this.menuFileUrl == null) ? (that.menuFileUrl == null) : this.menuFileUrl.equals(that.menuFileUrl))
                    && ((this.webUrl == null) ? (that.webUrl == null) : this.webUrl.equals(that.webUrl))
                    && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                    && this.tags.equals(that.tags)
                    && this.fragments.equals(that.fragments);
        }
        return false;
    }

    public int hashCode() {
        // The hash is seeded with 1 and, for each field in declaration order, multiplied by
        // 1000003 and XORed with the field's hash; a null optional field contributes 0. Int
        // overflow wraps silently: if every part hashed to 0, h would go 1, 1000003, then
        // 1000003*1000003 = 1000006000009, which wraps to -721379959.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= (menuFileUrl == null) ? 0 : menuFileUrl.hashCode();
            h *= 1000003;
            h ^= (webUrl == null) ? 0 : webUrl.hashCode();
            h *= 1000003;
            h ^= (description == null) ? 0 : description.hashCode();
            h *= 1000003;
            h ^= tags.hashCode();
            h *= 1000003;
            h ^= fragments.hashCode();
            // The value is stored before the flag, and both are volatile, so a thread that reads
            // the flag as true also sees the stored value.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Holder for the two fragment spreads of the outer fragment; both parts are required and
     * non-null.
     */
    public static class Fragments {
        final Coordinates coordinates;

        final Contact contact;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Fragments(Coordinates coordinates, Contact contact) {
            this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
            this.contact = Utils.checkNotNull(contact, "contact == null");
        }

        public Coordinates coordinates() {
            return this.coordinates;
        }

        public Contact contact() {
            return this.contact;
        }

        /**
         * Each fragment writes into the same writer through writeFragment, so its fields land
         * beside the outer object's fields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeFragment(coordinates.marshaller());
                    writer.writeFragment(contact.marshaller());
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Fragments{"
                        + "coordinates=" + coordinates + ", "
                        + "contact=" + contact
                        + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Fragments) {
                Fragments that = (Fragments) o;
                // Both parts are non-null by construction, so no null test is needed here.
                return this.coordinates.equals(that.coordinates) && this.contact.equals(that.contact);
            }
            return false;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= coordinates.hashCode();
                h *= 1000003;
                h ^= contact.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Both array entries are fragment fields under the __typename key and differ only by
         * position: slot 0 feeds Coordinates and slot 1 feeds Contact.
         */
        public static final class Mapper implements ResponseFieldMapper<Fragments> {
            static final ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
            };

            /**
             * Nested mappers are created once per Mapper and reused on every map call.
             */
            final Coordinates.Mapper coordinatesFieldMapper = new Coordinates.Mapper();

            final Contact.Mapper contactFieldMapper = new Contact.Mapper();

            public Fragments map(ResponseReader reader) {
                // The ObjectReader passes the reader it receives to Coordinates.Mapper; a null
                // result here makes the Fragments constructor reject the value.
                final Coordinates coordinates = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Coordinates>() {
                    public Coordinates read(ResponseReader reader) {
                        return coordinatesFieldMapper.map(reader);
                    }
                });
                final Contact contact = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<Contact>() {
                    public Contact read(ResponseReader reader) {
                        return contactFieldMapper.map(reader);
                    }
                });
                return new Fragments(coordinates, contact);
            }
        }
    }

    /**
     * One element of the tags list; inside Tag, its own $responseFields and Fragments hide the
     * outer class's members of the same names.
     */
    public static class Tag {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Tag(
                String __typename,
                Fragments fragments
        ) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // $responseFields here is Tag's own array, not the outer one, because the
                    // nested declaration hides the outer field.
                    writer.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Tag{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Tag) {
                Tag that = (Tag) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Tag> {
            /**
             * Fragments here means Tag.Fragments, which hides the outer
             * RestaurantProfileExtension.Fragments inside Tag.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Tag map(ResponseReader reader) {
                // Reads __typename first, then the wholeTag data from the same reader; a null
                // __typename makes the Tag constructor fail with its message.
                final String __typename = reader.readString($responseFields[0]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Tag(__typename, fragments);
            }
        }

        /**
         * Holds the wholeTag spread of one tag; it shares its simple name with the outer Fragments
         * but is a separate type with its own cache fields.
         */
        public static class Fragments {
            final WholeTag wholeTag;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(WholeTag wholeTag) {
                this.wholeTag = Utils.checkNotNull(wholeTag, "wholeTag == null");
            }

            public WholeTag wholeTag() {
                return this.wholeTag;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        // As with the outer fragments, wholeTag writes into the tag's own writer
                        // rather than under a separate key.
                        writer.writeFragment(wholeTag.marshaller());
                    }
                };
            }

            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "wholeTag=" + wholeTag
                            + "}";
                }
                return $toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.wholeTag.equals(that.wholeTag);
                }
                return false;
            }

            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // With a single part the hash is 1000003 XOR wholeTag.hashCode(); for
                    // instance, a part hash of 3 gives 1000003 ^ 3 = 1000000.
                    h ^= wholeTag.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final WholeTag.Mapper wholeTagFieldMapper = new WholeTag.Mapper();

                public Fragments map(ResponseReader reader) {
                    // Slot 0 of this Mapper's own array is used; a null WholeTag from the reader
                    // is rejected by the Fragments constructor.
                    final WholeTag wholeTag = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<WholeTag>() {
                        public WholeTag read(ResponseReader reader) {
                            return wholeTagFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(wholeTag);
                }
            }
        }
    }

    /**
     * Builds a RestaurantProfileExtension from a response object; it pairs with marshaller(),
     * which writes the same slots in the same order.
     */
    public static final class Mapper implements ResponseFieldMapper<RestaurantProfileExtension> {
        /**
         * Nested mappers are built once with this Mapper; Fragments here resolves to the outer
         * RestaurantProfileExtension.Fragments, not Tag.Fragments.
         */
        final Tag.Mapper tagFieldMapper = new Tag.Mapper();

        final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

        public RestaurantProfileExtension map(ResponseReader reader) {
            // Plain fields come from slots 0 to 3; the three optional ones may read as null and
            // are kept as such.
            final String __typename = reader.readString($responseFields[0]);
            final String menuFileUrl = reader.readString($responseFields[1]);
            final String webUrl = reader.readString($responseFields[2]);
            final String description = reader.readString($responseFields[3]);
            // Each list item is read as a nested object and mapped by tagFieldMapper; a null list
            // is rejected by the constructor.
            final List<Tag> tags = reader.readList($responseFields[4], new ResponseReader.ListReader<Tag>() {
                public Tag read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Tag>() {
                        public Tag read(ResponseReader reader) {
                            return tagFieldMapper.map(reader);
                        }
                    });
                }
            });
            // Fragment data is read from the same reader after the plain fields, not from a key of
            // its own.
            final Fragments fragments = fragmentsFieldMapper.map(reader);
            return new RestaurantProfileExtension(__typename, menuFileUrl, webUrl, description, tags, fragments);
        }
    }
}
