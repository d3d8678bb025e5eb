package mapper;

/** What the token details view model maps card tokens to their screen models with. */
public interface CardTokenUiMapper {
}
