-- The records server's table: the points of each player (the name typed in jugar) and country.
CREATE TABLE IF NOT EXISTS records (
  email VARCHAR(100) NOT NULL,
  pais VARCHAR(10) NOT NULL,
  puntos INT NOT NULL DEFAULT 0,
  PRIMARY KEY (email, pais)
);
